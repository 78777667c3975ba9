/*
 * Action listener holding a SettingsPanel; each event is passed, together with that panel, to the
 * static SettingsPanel.access$1400 method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener1400
implements ActionListener {
    private SettingsPanel outer;

    SettingsPanelListener1400(SettingsPanel settingsPanel) {
        this.outer = settingsPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        SettingsPanel.access$1400(this.outer, actionEvent);
    }
}
