/*
 * Action listener that sends each event to handleAction1 on the SettingsFrame it was built with,
 * as SettingsPanelActionListener1 also does.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener1 implements ActionListener {
    private SettingsFrame settingsPanel;

    SettingsPanelListener1(SettingsFrame outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction1(evt);
    }
}
