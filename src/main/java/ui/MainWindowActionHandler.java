/*
 * Forwards each action event to the static MainWindow.handleAction together with the window given
 * to the constructor.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowActionHandler implements ActionListener {
	private MainWindow outer;

	MainWindowActionHandler(MainWindow outer) {
		this.outer = outer;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		MainWindow.handleAction(this.outer, event);
	}
}
