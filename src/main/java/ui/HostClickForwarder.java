package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * For passing back mouse click events to the host
 * 
 */
final class HostClickForwarder extends MouseAdapter {

	private Host host;

	/**
	 * Creates a mouse click event forwarder
	 *
	 */
	HostClickForwarder(Host host) {
		this.host = host;
	}
	
	@Override
	public final void mouseClicked(MouseEvent ev) {
		// Every click is forwarded unfiltered, so a double click arrives as two calls, counts 1
		// then 2.
		Host.dispatchMouse(this.host, ev);
	}
	
}
