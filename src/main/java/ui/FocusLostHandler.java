package ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Only focus loss is forwarded; focusGained keeps FocusAdapter's empty default, so gaining focus
 * is ignored.
 */
final class FocusLostHandler extends FocusAdapter {

	/**
	 * Window of the dialog.
	 */
	private DialogWindow owner;

	/**
	 * Constructor for the FocusLostHandler object. 
	 *
	 * @param owner
	 *            window of the dialog
	 */
	FocusLostHandler(DialogWindow owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Called if the focus is lost; forwards to the dialog.
	 *
	 * @param e
	 *            focus event
	 */
	@Override
	public final void focusLost(FocusEvent e) {
		owner.focusLostActions(e);
	}
}
