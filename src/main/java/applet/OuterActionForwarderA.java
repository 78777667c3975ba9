/*
 * Hands every action event, together with the AppletGenerator supplied at construction, to the
 * static AppletGenerator.access$5200, and does no other work itself.
 */
package applet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Forwards action events to the owning AppletGenerator.
final class OuterActionForwarderA implements ActionListener {
    private AppletGenerator owner;

	OuterActionForwarderA(AppletGenerator paramAppletGenerator) {
		this.owner = paramAppletGenerator;
	}

	public final void actionPerformed(ActionEvent paramActionEvent) {
		AppletGenerator.access$5200(this.owner, paramActionEvent);
	}
}
