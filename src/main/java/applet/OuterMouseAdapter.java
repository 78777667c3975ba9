/*
 * Routes four mouse callbacks (click, enter, exit and release) each to its own static
 * AppletGenerator method, passing along the event and the owner set at construction.
 */
package applet;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Forwards mouse events to the owning AppletGenerator.
final class OuterMouseAdapter extends MouseAdapter {
    private AppletGenerator owner;

	OuterMouseAdapter(AppletGenerator paramAppletGenerator) {
		this.owner = paramAppletGenerator;
	}

	/**
	 * The other MouseAdapter callbacks, such as mousePressed, keep their empty library defaults,
	 * so those events are not forwarded.
	 */
	public final void mouseClicked(MouseEvent paramMouseEvent) {
		AppletGenerator.access$800(this.owner, paramMouseEvent);
	}

	public final void mouseEntered(MouseEvent paramMouseEvent) {
		AppletGenerator.access$900(this.owner, paramMouseEvent);
	}

	public final void mouseExited(MouseEvent paramMouseEvent) {
		AppletGenerator.access$1000(this.owner, paramMouseEvent);
	}

	public final void mouseReleased(MouseEvent paramMouseEvent) {
		AppletGenerator.access$1100(this.owner, paramMouseEvent);
	}
}
