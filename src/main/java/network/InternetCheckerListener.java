/*
 * Turns action events into calls on handleAction of the InternetChecker given to the constructor.
 */
package network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener untuk InternetChecker.
 */
final class InternetCheckerListener implements ActionListener {

    /**
     * Set once at construction and not reassigned.
     */
    private InternetChecker owner;

    InternetCheckerListener(InternetChecker owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ev) {
        owner.handleAction(ev);
    }
}
