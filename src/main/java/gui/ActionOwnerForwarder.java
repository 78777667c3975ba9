package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is the implementation for the {@link java.awt.event.ActionListener} forwarder.
 */
final class ActionOwnerForwarder implements ActionListener {
    /** The action owner. */
    private ActionOwner owner;

    /**
     * Constructs the action forwarder.
     *
     * @param  owner  the action owner
     */
    ActionOwnerForwarder(final ActionOwner owner) {
        // Not null-checked; a null owner surfaces as a NullPointerException only when the first
        // event arrives.
        this.owner = owner;
    }

    /**
     * Handles the specified action event.
     *
     * @param  event  the action event
     */
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // The event is passed on unchanged, source included.
        owner.action(event);
    }
}
