package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes a CommandPanel like CommandPanelActionListener, but routes events to
 * handleSecondaryAction instead.
 */
final class CommandPanelSecondaryActionListener
        implements ActionListener {
    private CommandPanel owner;

    CommandPanelSecondaryActionListener(CommandPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.handleSecondaryAction(event);
    }
}
