package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *
 * Forwards the save button action to the owner.
 *
 */

final class SaveAction implements ActionListener {

    private Owner owner;

    SaveAction(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Always calls save handling, whichever component fired the event.
        owner.handleSave(evt);
    }
}
