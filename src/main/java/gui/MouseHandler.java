/*
 * Passes each mouse click to the owner's handleClicks; other mouse events keep MouseAdapter's
 * empty defaults.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseHandler extends MouseAdapter
{
	private Owner owner;

	MouseHandler(Owner o)
	{
		owner = o;
	}
	
	public final void mouseClicked(MouseEvent e)
	{
		owner.handleClicks(e);
	}
}
