package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks are forwarded, and the static handler is given the owner to act on.
 */
final class MouseClickListener extends MouseAdapter {
	
	private ToolWindow owner;
	
	
	MouseClickListener(final ToolWindow owner) {
		this.owner = owner; // store reference from the ToolWindow-object (owner)
	}
	
	@Override
	public final void mouseClicked(final MouseEvent event) {
		ToolWindow.handleMouseClick(this.owner, event); // call mouse-click handling method defined in the owner-class
	}
	
}
