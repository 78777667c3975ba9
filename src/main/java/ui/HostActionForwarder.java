package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Swing action events back to a {@link Host}
 * 
 */
final class HostActionForwarder implements ActionListener {
	
	private Host host;
	
	HostActionForwarder(Host host) {
		this.host = host;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev) {
		// Every action event goes to the host unfiltered, via a static call on the stored host.
		Host.dispatchAction(this.host, ev);
	}
	
}
