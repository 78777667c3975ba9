/*
 * Forwards each mouse click it receives to the Host given at construction, through handleClick;
 * other mouse events do nothing.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HostMouseListener extends MouseAdapter{
	private Host outer;
	HostMouseListener(Host outer){
		this.outer=outer;
		}
	@Override
	public final void mouseClicked(MouseEvent e){outer.handleClick(e);}
}
