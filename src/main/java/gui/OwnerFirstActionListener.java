/*
 * Forwards every AWT action event, unchanged, to the static Owner.onFirstAction along with the
 * Owner instance supplied at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerFirstActionListener implements ActionListener {
    private Owner owner;

    OwnerFirstActionListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Owner.onFirstAction(owner, e);
    }
}
