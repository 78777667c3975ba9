/*
 * Relays each action event, unchanged, to the owning settings frame's button handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener implements ActionListener {
    private SettingsFrame owner;

    ButtonActionListener(SettingsFrame outer) {
        // Holds the frame that receives every event.
        this.owner = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.owner.onButtonAction(event);
    }
}
