/*
 * Action listener that passes each event it receives, with its bound host, to
 * ActionHost.access$6000.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder6000 implements ActionListener {
	ActionForwarder6000(
		ActionHost
				owner) {
		outer = owner;
	}

	@Override
	public final void actionPerformed(final ActionEvent pEvent) {
		ActionHost.access$6000(outer, pEvent);
	}

	/**
	 * Fixed at construction; the first argument on every forwarded call.
	 */
	private final ActionHost outer;
}
