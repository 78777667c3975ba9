/*
 * Passes each action event, unchanged, to the controller given at construction, keeping no other
 * state.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionEventRelay implements ActionListener
{
	ActionEventRelay(Controller controller) {
		this.controller = controller;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		controller.handleAction(actionEvent);
	}

	private Controller controller;
}
