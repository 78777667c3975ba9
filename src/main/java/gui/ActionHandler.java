/*
 * Forwards every action event to the static OtherOwner.handleAction, together with the owner
 * instance supplied at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener {

    private OtherOwner outer;

    ActionHandler(OtherOwner outer) {

        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {

        // The handler is static, so the owner is passed explicitly.
        OtherOwner.handleAction(outer, ae);
    }

}
