package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks are forwarded; press, release, enter, exit and motion events fall through to
 * MouseAdapter's empty methods.
 */
final class DialogMouseClickHandler extends MouseAdapter {
	
	/**
	 * Window of the dialog.
	 */
	private DialogWindow owner;

	/**
	 * Constructor for the MouseClickHandler object
	 *
	 * @param owner
	 *            window of the dialog
	 */
	DialogMouseClickHandler(DialogWindow owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Called when the mouse button is clicked; forwards to the dialog.
	 *
	 * @param e
	 *            mouse event giving the source
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		owner.mouseClickedActions(e);
	}
}
