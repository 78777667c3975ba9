package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning component.
 */
final class OnSecondActionListener implements ActionListener {
    
    /** The owner. */
    private SecondOwner owner;

    /**
     * Instantiates a new second action listener.
     *
     * @param outer the outer
     */
    OnSecondActionListener(final SecondOwner outer) {
        this.owner = outer;
    }

    /** {@inheritDoc} */
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // Shares SecondOwner with ThirdActionListener; this one always routes to onSecondAction,
        // so each source reaches its own handler.
        this.owner.onSecondAction(event);
    }
}
