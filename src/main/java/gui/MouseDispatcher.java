/*
 * Passes mouse clicks and mouse-enter events on to the host object given at construction; other
 * mouse events keep MouseAdapter's empty defaults.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseDispatcher extends MouseAdapter {
	private MouseHost target;

	MouseDispatcher(MouseHost target) {
		this.target = target;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		target.access$1700(event);
	}

	@Override
	public final void mouseEntered(MouseEvent event) {
		target.access$1800(event);
	}

}
