/*
 * Hands each mouse click on the listened component straight to the HookPanel's handleClick, with
 * no filtering.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickAdapter extends MouseAdapter {

	private HookPanel outer;

	ClickAdapter(HookPanel panel) {
		this.outer = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent event)
	{
		this.outer.handleClick(event);
	}
}
