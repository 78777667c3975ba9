package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Simple forwarder for grid press events
 * 
 */
final class PressForwarder extends MouseAdapter {

	/**
	 * Creates a new press forwarder for the given grid
	 */
	PressForwarder(Grid grid) {
		this.grid = grid;
	}
	
	@Override
	public final void mousePressed(MouseEvent ev) {
		// Uses press rather than click, so the grid is told before release, even if the pointer
		// then drags.
		Grid.dispatchPress(this.grid, ev);
	}
	
	private Grid grid;
	
}
