package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is the implementation to forward an action-listener to the {@link ActionTarget}.
 */
final class ActionTargetForwarder implements ActionListener {
    /** The action target. */
    private ActionTarget target;

    /**
     * Constructs the action target forwarder.
     *
     * @param  target  the action target
     */
    ActionTargetForwarder(final ActionTarget target) {
        // Not null-checked; a null target fails at the first action event.
        this.target = target;
    }

    /**
     * Handles the specified action.
     *
     * @param  event  the action event
     */
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // The event is handed on unchanged, including its source.
        target.action(event);
    }
}
