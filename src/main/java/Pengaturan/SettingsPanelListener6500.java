/*
 * Passes each ActionEvent, together with the SettingsPanel given at construction, to the static
 * SettingsPanel.access$6500; the listener holds no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener6500
implements ActionListener {
    private SettingsPanel outer;

    SettingsPanelListener6500(SettingsPanel settingsPanel) {
        this.outer = settingsPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        SettingsPanel.access$6500(this.outer, actionEvent);
    }
}
