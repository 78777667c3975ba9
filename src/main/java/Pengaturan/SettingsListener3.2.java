package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each ActionEvent to handleAction3 on the SettingsView passed to the constructor.
 */
final class SettingsListener3 implements ActionListener {
    private SettingsView settingsPanel;

    SettingsListener3(SettingsView outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction3(evt);
    }
}
