/*
 * Forwards every AWT action event it receives, along with the Owner given at construction, to the
 * static Owner.handleFirstAction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstListener implements ActionListener {

    private Owner owner;

    FirstListener(Owner owner) {

        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {

        Owner.handleFirstAction(owner, event);
    }
}
