package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards all events to the controller.
 */
final class ControllerForwarder
        implements ActionListener {

    /**
     * Receiver of this action.
     */
    private Controller controller;

    /**
     * Create new instance and set the {@code controller}.
     */
    ControllerForwarder
    (Controller controller) {
        // A null controller is accepted here and only fails, with a NullPointerException, when the
        // first action fires.
        this.controller = controller;
    }

    /**
     * Forward the action listener action to the controller.
     *
     * @param event The action event.
     */
    @Override
    public final void actionPerformed
    (ActionEvent event) {
        // The event is passed on unchanged, so the controller reads the action command itself.
        controller.dispatch(event);
    }
}
