/*
 * Forwards every AWT action event it receives, along with the Owner given at construction, to the
 * static Owner.handleSecondAction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondListener implements ActionListener {

    private Owner owner;

    SecondListener(Owner owner) {

        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {

        Owner.handleSecondAction(owner, event);
    }
}
