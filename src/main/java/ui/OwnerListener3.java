package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the NavigationPanel's handleAction; owner must be
 * non-null.
 */
final class OwnerListener3
        implements ActionListener {
    private NavigationPanel owner;

    OwnerListener3(NavigationPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.handleAction(event);
    }
}
