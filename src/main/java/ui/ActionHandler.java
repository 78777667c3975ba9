package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener {
    private ActionTarget outer;
    ActionHandler(final ActionTarget o) {
        // Set the outer instance.
        this.outer = o;
    }

    /**
     * Unlike ActionCommand, this passes the original event on, to handleAction rather than
     * onAction.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Dispatch to event handler.
        this.outer.handleAction(e);
    }
}
