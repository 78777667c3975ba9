package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning component.
 */
final class OnThirdActionListener implements ActionListener {
    
    /** To help in referring outer object */
    private SecondOwner owner;

    /**
     * Sets the owner.
     * 
     * @param outer for referring outer object 
     */
    OnThirdActionListener(final SecondOwner outer) {
        this.owner = outer;
    }

    /** {@inheritDoc} */
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // Same owner type as SecondActionListener, but routed to onThirdAction; swapping the two
        // listeners would swap handlers.
        this.owner.onThirdAction(event);
    }
}
