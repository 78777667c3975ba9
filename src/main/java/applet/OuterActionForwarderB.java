/*
 * Hands every action event, with the AppletGenerator supplied at construction, to the static
 * AppletGenerator.access$3200; it differs from OuterActionForwarderA only in that target.
 */
package applet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Forwards action events to the owning AppletGenerator.
final class OuterActionForwarderB implements ActionListener {
    private AppletGenerator owner;

	OuterActionForwarderB(AppletGenerator paramAppletGenerator) {
		this.owner = paramAppletGenerator;
	}

	public final void actionPerformed(ActionEvent paramActionEvent) {
		AppletGenerator.access$3200(this.owner, paramActionEvent);
	}
}
