/*
 * Relays each action event, with the EventHost given at construction, to a static EventHost
 * method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegateB implements ActionListener {
	private EventHost outer;

	ActionDelegateB(EventHost outer) {
		this.outer = outer;
	}

	final public void actionPerformed(ActionEvent event) {
		EventHost.access$8200(this.outer, event);
	}

}
