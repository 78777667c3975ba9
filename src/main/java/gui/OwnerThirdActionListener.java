/*
 * Hands each action event, unaltered, to the static Owner.onThirdAction together with the Owner
 * instance stored at construction time.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerThirdActionListener implements ActionListener {
    private Owner owner;

    OwnerThirdActionListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Owner.onThirdAction(owner, e);
    }
}
