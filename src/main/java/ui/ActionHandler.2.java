package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to MainWindow.handleAction, passing the window given at
 * construction.
 */
final class ActionHandler implements ActionListener {
	private MainWindow outer;

	ActionHandler(MainWindow outer) {
		this.outer = outer;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		MainWindow.handleAction(this.outer, event);
	}
}
