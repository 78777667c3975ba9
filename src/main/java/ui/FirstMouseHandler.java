/*
 * Forwards each mouse click to MainWindow's first click handler, together with the window this
 * handler was built with.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FirstMouseHandler extends MouseAdapter {
	private MainWindow outer;

	FirstMouseHandler(MainWindow outer) {
		this.outer = outer;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		MainWindow.handleMouseClickOne(this.outer, event);
	}
}
