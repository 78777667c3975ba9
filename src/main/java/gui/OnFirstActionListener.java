package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning component.
 */
final class OnFirstActionListener implements ActionListener {
    
    /** To help in referring outer object */
    private FirstOwner owner;

    /**
     * Sets the owner.
     * 
     * @param outer for referring outer object 
     */
    OnFirstActionListener(final FirstOwner outer) {
        // Not checked for null; a null owner fails with NullPointerException only when an event
        // arrives.
        this.owner = outer;
    }

    /** {@inheritDoc} */
    @Override
  public final void actionPerformed(final ActionEvent event) {
        this.owner.onFirstAction(event);
    }
}
