package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handles double click events on the board
 * 
 */
final class DoubleClickHandler extends MouseAdapter {

	/**
	 * Constructs a double click handler
	 *
	 */
	DoubleClickHandler(Board board) {
		this.board = board;
	}
	
	@Override
	public final void mouseClicked(MouseEvent ev) {
		// filter out click events that aren't a double click
		if (ev.getClickCount() == 2) {
			// Passes null rather than the event, so the board gets no position; a third rapid
			// click has count 3 and is ignored.
			Board.handleDoubleClick(this.board, null);
		}
	}
	
	private Board board;
	
}
