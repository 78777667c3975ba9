package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each ActionEvent to handleAction3 on the SettingsFrame passed to the constructor.
 */
final class SettingsPanelListener3 implements ActionListener {
    private SettingsFrame settingsPanel;

    SettingsPanelListener3(SettingsFrame outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction3(evt);
    }
}
