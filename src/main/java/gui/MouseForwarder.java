package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This is the actual implementation of the {@link java.awt.event.MouseListener} forwarder.
 */
final class MouseForwarder extends MouseAdapter {
    /** The mouse owner. */
    private MouseOwner owner;

    /**
     * Constructs the mouse forwarder.
     *
     * @param  owner  the mouse owner
     */
    MouseForwarder(final MouseOwner owner) {
        // Not null-checked; a null owner fails at the first click.
        this.owner = owner;
    }
    
    /**
     * Handles the specified mouse event.
     *
     * @param  event  the mouse event
     */
    @Override
    public final void mouseClicked(final MouseEvent event) {
        // Only clicks are forwarded; presses, releases and moves fall to the empty MouseAdapter
        // methods.
        owner.clicked(event);
    }
}
