/*
 * Passes mouse clicks to the owner's onMouseClicked; other mouse events fall to MouseAdapter's
 * empty defaults.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickForwarderA extends MouseAdapter {
	private ClickOwner owner;

	ClickForwarderA(ClickOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		owner.onMouseClicked(event);
	}
}
