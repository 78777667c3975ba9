/*
 * Routes each action event to the controller's handleFirst; ControllerSecondListener has the same
 * wiring but ends in handleSecond.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the controller.
 */
final class ControllerFirstListener implements ActionListener {
   
    private Controller controller;

    ControllerFirstListener(final Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        this.controller.handleFirst(e);
    }
}
