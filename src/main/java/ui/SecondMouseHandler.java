/*
 * Forwards each mouse click to MainWindow's second click handler, together with the window this
 * handler was built with.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SecondMouseHandler extends MouseAdapter {
	private MainWindow outer;

	SecondMouseHandler(MainWindow outer) {
		this.outer = outer;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		MainWindow.handleMouseClickTwo(this.outer, event);
	}
}
