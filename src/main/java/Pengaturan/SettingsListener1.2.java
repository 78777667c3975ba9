package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each ActionEvent unchanged to handleAction1 on the panel given at construction.
 */
final class SettingsListener1 implements ActionListener {
    private SettingsPanel settingsPanel;

    SettingsListener1(SettingsPanel outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction1(evt);
    }
}
