/*
 * Passes each ActionEvent, together with the SettingsPanel given at construction, to the static
 * SettingsPanel.access$7900; the listener holds no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener7900
implements ActionListener {
    private SettingsPanel outer;

    SettingsPanelListener7900(SettingsPanel settingsPanel) {
        this.outer = settingsPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        SettingsPanel.access$7900(this.outer, actionEvent);
    }
}
