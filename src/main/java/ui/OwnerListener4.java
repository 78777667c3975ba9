package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes a CommandPanel like OwnerListener1, but routes events to handleSecondaryAction instead.
 */
final class OwnerListener4
        implements ActionListener {
    private CommandPanel owner;

    OwnerListener4(CommandPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.handleSecondaryAction(event);
    }
}
