/*
 * Hands each action event to the static Controller.handleAction along with the controller stored
 * at construction, and keeps no other state.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControllerActionHandler implements ActionListener {
    private Controller controller;

    ControllerActionHandler(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        Controller.handleAction(this.controller, actionEvent);
    }
}
