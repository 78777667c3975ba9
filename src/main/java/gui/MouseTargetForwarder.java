package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This is the implementation for forwarding a mouse-listener to the {@link MouseTarget}.
 */
final class MouseTargetForwarder extends MouseAdapter {
    /** The mouse target. */
    private MouseTarget target;

    /**
     * Constructs the mouse target forwarder.
     *
     * @param  target  the mouse target
     */
    MouseTargetForwarder(final MouseTarget target) {
        // Not null-checked; a null target fails at the first click.
        this.target = target;
    }

    /**
     * Handles the specified click.
     *
     * @param  event  the mouse click event
     */
    @Override
    public final void mouseClicked(final MouseEvent event) {
        // Only clicks reach the target; presses, releases and moves hit MouseAdapter's empty
        // methods.
        target.clicked(event);
    }
}
