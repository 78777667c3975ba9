/*
 * Relays every action event to the ActionHost instance method access$8400 and keeps no state
 * beyond that target.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostActionDispatcher implements ActionListener {
	private ActionHost target;

	HostActionDispatcher(ActionHost target) {
		this.target = target;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		target.access$8400(event);
	}
}
