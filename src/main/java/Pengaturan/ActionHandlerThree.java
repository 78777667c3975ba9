/*
 * Adapts a SettingsPanel to ActionListener by forwarding each event to the static performThird
 * method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandlerThree implements ActionListener {

    private SettingsPanel owner;

    ActionHandlerThree(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The panel captured at construction is passed along with the event.
        SettingsPanel.performThird(owner, e);
    }
}
