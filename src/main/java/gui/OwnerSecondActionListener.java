/*
 * Relays every action event it receives to the static Owner.onSecondAction, adding the Owner
 * instance it was constructed with.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerSecondActionListener implements ActionListener {
    private Owner owner;

    OwnerSecondActionListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Owner.onSecondAction(owner, e);
    }
}
