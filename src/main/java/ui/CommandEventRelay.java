/*
 * Routes each action event directly to the model's command handler, with the model as its only
 * state.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommandEventRelay implements ActionListener
{
	CommandEventRelay(Model model) {
		this.model = model;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		model.handleCommand(actionEvent);
	}

	private Model model;
}
