/*
 * Relays each AWT action event, unchanged, to the owner's handleAction method.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *
 * Forwards button actions to the owner.
 *
 */

final class OwnerAction implements ActionListener {

    private Owner owner;

    /**
     * The owner is not checked for null here, so a null owner fails only when an event arrives.
     */
    OwnerAction(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.handleAction(evt);
    }
}
