/*
 * Forwards each action event to OwnerWindow's static handler, passing along the window supplied at
 * construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerActionListener implements ActionListener {
    private OwnerWindow owner;

    OwnerActionListener(OwnerWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The stored window goes to the handler along with the event.
        OwnerWindow.handleAction(owner, event);
    }
}
