/*
 * Forwards only key presses to the controller; key releases and typed keys keep KeyAdapter's empty
 * defaults.
 */
package ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyEventRelay extends KeyAdapter
{
	KeyEventRelay(Controller controller) {
		this.controller = controller;
	}

	@Override
	public final void keyPressed(KeyEvent keyEvent) {
		controller.handleKey(keyEvent);
	}

	private Controller controller;
}
