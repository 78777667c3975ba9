package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrimaryActionListener implements ActionListener {

	/**
	 * Main window, parent of actionListener
	 */
	private MainWindow owner;
	
	/**
	 * Constructor for the PrimaryActionListener object.
	 *
	 * @param owner
	 *            main window
	 */
	PrimaryActionListener(MainWindow owner) {
		this.owner = owner;
	}

	/**
	 * Forwards the action to the main window.
	 * @param e
	 *            action event
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// No null check: a null owner throws NullPointerException here, at the first event, not at
		// construction.
		owner.actionPerformedPrimary(e);
	}
}
