package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickAdapter extends MouseAdapter {
	
	private ListPanel target;

	DoubleClickAdapter(ListPanel panel) {
		this.target = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent paramMouseEvent)
	{
		// Only a count of exactly two acts; a triple click reports 3 and is skipped.
		if (paramMouseEvent.getClickCount() == 2)
			this.target.handleDoubleClick(null);
	}
}
