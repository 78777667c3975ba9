/*
 * Passes each received action event straight to the static Owner.onFourthAction, paired with the
 * Owner captured by the constructor.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerFourthActionListener implements ActionListener {
    private Owner owner;

    OwnerFourthActionListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Owner.onFourthAction(owner, e);
    }
}
