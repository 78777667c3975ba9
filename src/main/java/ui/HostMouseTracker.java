/*
 * Passes each mouse click to the Host's handleTrackedClick; other mouse events fall to
 * MouseAdapter's empty defaults.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HostMouseTracker extends MouseAdapter{
	private Host outer;
	HostMouseTracker(Host outer){
		this.outer=outer;
		}
	@Override
	public final void mouseClicked(MouseEvent e){outer.handleTrackedClick(e);}
}
