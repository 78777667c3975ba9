/*
 * Passes only key presses to the viewer; releases and typed keys fall through to KeyAdapter's
 * empty methods.
 */
package ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ViewerKeyListener extends KeyAdapter {
	private Viewer viewer;
	
	ViewerKeyListener(final Viewer viewer) {
		super();
		this.viewer = viewer;
	}
	
	@Override
	public final void keyPressed(final KeyEvent event) {
		viewer.onKeyEvent(event);
	}
}
