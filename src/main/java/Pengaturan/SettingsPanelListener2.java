/*
 * Forwards each ActionEvent to handleAction2 of the SettingsFrame given at construction; the
 * listener keeps no state of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener2 implements ActionListener {
    private SettingsFrame settingsPanel;

    SettingsPanelListener2(SettingsFrame outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction2(evt);
    }
}
