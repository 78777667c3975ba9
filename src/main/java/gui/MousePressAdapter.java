package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse press events to the owning component.
 */
final class MousePressAdapter extends MouseAdapter {
    
    /** Used to assist in reference of owning object */
    private ThirdOwner owner;

    /**
     * Creates the adapter for the given owner.
     * 
     * @param outer for referencing owning object 
     */
    MousePressAdapter(final ThirdOwner outer) {
        super();
        this.owner = outer;
    }

    /** {@inheritDoc} */
    @Override
    public final void mousePressed(final MouseEvent event) {
        // Only presses are forwarded; clicks, releases, motion and wheel events fall to
        // MouseAdapter's empty defaults and are dropped.
        this.owner.onMousePressed(event);
    }
}
