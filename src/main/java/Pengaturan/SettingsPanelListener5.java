/*
 * Forwards each ActionEvent to handleAction5 of the SettingsFrame given at construction; the
 * listener keeps no state of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener5 implements ActionListener {
    private SettingsFrame settingsPanel;

    SettingsPanelListener5(SettingsFrame outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction5(evt);
    }
}
