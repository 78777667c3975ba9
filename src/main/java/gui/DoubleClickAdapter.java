/*
 * Triggers a ListPanel's double-click handler when the listened component gets a click count of
 * exactly two.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickAdapter extends MouseAdapter {
	
	private ListPanel target;

	DoubleClickAdapter(ListPanel panel) {
		this.target = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent event)
	{
		// A third rapid click, with count three, is ignored, and the handler gets null instead of
		// the event.
		if (event.getClickCount() == 2)
			this.target.handleDoubleClick(null);
	}
}
