package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Twin of PrimaryActionListener; registering this one instead sends a component's actions to the
 * secondary handler.
 */
final class MainWindowSecondaryActionListener implements ActionListener {


	/**
	 * Main window, parent of actionListener
	 */
	private MainWindow owner;
	
	/**
	 * Constructor for the SecondaryActionListener object.
	 * @param owner
	 *            main window
	 */
	MainWindowSecondaryActionListener(MainWindow owner) {
		this.owner = owner;
	}


	/**
	 * Forwards the action to the main window.
	 * @param e
	 *            action event
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.actionPerformedSecondary(e);
	}
}
