/*
 * Refreshes the controller's view whenever text is inserted into a listened document.
 */
package ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextChangeRelay implements DocumentListener
{
	TextChangeRelay(Controller controller) {
		this.controller = controller;
	}

	@Override
	public final void insertUpdate(DocumentEvent documentEvent) {
		controller.view.refresh();
	}

	/**
	 * Removals and attribute changes leave the view as it is, with no refresh.
	 */
	@Override
	public final void removeUpdate(DocumentEvent documentEvent) {}

	@Override
	public final void changedUpdate(DocumentEvent documentEvent) {}

	private Controller controller;
}
