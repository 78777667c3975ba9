/*
 * Action listener holding a SettingsPanel; each event is passed with that panel to the static
 * SettingsPanel.performSecond method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelHandlerTwo implements ActionListener {

    private SettingsPanel owner;

    SettingsPanelHandlerTwo(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsPanel.performSecond(owner, e);
    }
}
