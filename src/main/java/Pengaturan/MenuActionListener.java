/*
 * Relays each action event, unchanged, to the owning settings frame's menu handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuActionListener implements ActionListener {
    private SettingsFrame owner;

    MenuActionListener(SettingsFrame outer) {
        // Holds the frame that receives every event.
        this.owner = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.owner.onMenuAction(event);
    }
}
