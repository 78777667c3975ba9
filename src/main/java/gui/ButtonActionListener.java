/*
 * Forwards every action event to the static Owner.handleButtonAction, along with the owner given
 * at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener implements ActionListener {

    private Owner outer;

    ButtonActionListener(Owner outer) {

        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {

        // The owner is passed as an argument because the handler is static.
        Owner.handleButtonAction(outer, ae);
    }

}
