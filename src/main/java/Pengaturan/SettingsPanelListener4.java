/*
 * Forwards each ActionEvent to handleAction4 of the SettingsFrame given at construction; the
 * listener keeps no state of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListener4 implements ActionListener {
    private SettingsFrame settingsPanel;

    SettingsPanelListener4(SettingsFrame outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction4(evt);
    }
}
