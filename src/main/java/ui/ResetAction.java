package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *
 * Forwards the reset button action to the owner.
 *
 */

final class ResetAction implements ActionListener {

    private Owner owner;

    ResetAction(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Always calls reset handling, whatever the event's action command says.
        owner.handleReset(evt);
    }
}
