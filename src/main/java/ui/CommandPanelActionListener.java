/*
 * Adapts AWT action events to a CommandPanel by passing each event, unchanged, to the owner
 * panel's handleAction method.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommandPanelActionListener
        implements ActionListener {
    private CommandPanel owner;

    CommandPanelActionListener(CommandPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.handleAction(event);
    }
}
