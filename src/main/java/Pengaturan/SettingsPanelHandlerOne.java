/*
 * Action listener holding a SettingsPanel; each event is passed, together with that panel, to the
 * static SettingsPanel.performFirst method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelHandlerOne implements ActionListener {
    private SettingsPanel owner;
            SettingsPanelHandlerOne(SettingsPanel owner) {
                this.owner = owner;
            }
            @Override public final void actionPerformed(ActionEvent e) {
                SettingsPanel.performFirst(owner, e);
        }
}
