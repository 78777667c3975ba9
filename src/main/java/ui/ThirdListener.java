/*
 * Forwards every AWT action event it receives, along with the Owner given at construction, to the
 * static Owner.handleThirdAction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdListener implements ActionListener {

    private Owner owner;

    ThirdListener(Owner owner) {

        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {

        Owner.handleThirdAction(owner, event);
    }
}
