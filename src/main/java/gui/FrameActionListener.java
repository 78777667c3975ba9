/*
 * Routes each action event to the static MainFrame.handleAction, together with the frame this
 * listener was built with.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning frame.
 */
final class FrameActionListener implements ActionListener {
    
    private MainFrame frame;
    
    /*
     * Constructor.
     */
    FrameActionListener(final MainFrame frame) {
        this.frame = frame;
    }
    
    /*
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override public final void actionPerformed(ActionEvent event) {
        // The stored frame is passed in because handleAction is static and does not know which
        // frame is involved.
        MainFrame.handleAction(frame, event);
    }
    
}
