/*
 * Action listener that passes each event it receives, with its bound host, to
 * ActionHost.access$3800.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder3800 implements ActionListener {
	ActionForwarder3800(
		ActionHost
				owner) {
		outer = owner;
	}

	@Override
	public final void actionPerformed(final ActionEvent pEvent) {
		// The event goes on as received; nothing here filters or inspects it.
		ActionHost.access$3800(outer, pEvent);
	}

	private final ActionHost outer;
}
