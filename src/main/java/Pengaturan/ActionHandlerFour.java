/*
 * Adapts a SettingsDialog to ActionListener by forwarding each event to the static performFourth
 * method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandlerFour implements ActionListener {

    private SettingsDialog owner;

    ActionHandlerFour(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The dialog captured at construction is passed along with the event.
        SettingsDialog.performFourth(owner, e);
    }
}
