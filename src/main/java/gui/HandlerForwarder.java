package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards all events to an action handler.
 */
final class HandlerForwarder
        implements ActionListener {
    /**
     * Receiver of this action.
     */
    private Controller handler;

    /**
     * Create new listener and set the {@code handler} responsible for this action.
     */
    HandlerForwarder
    (Controller handler) {
        // A null handler is accepted here and only fails, with a NullPointerException, when the
        // first action fires.
        this.handler = handler;
    }

    /**
     * Forward the ActionListener action to the handler.
     */
    @Override
    public final void actionPerformed
    (ActionEvent event) {
        // The event is passed on unchanged, so the handler reads the action command itself.
        handler.dispatch(event);
    }
}
