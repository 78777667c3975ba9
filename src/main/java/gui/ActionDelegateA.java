/*
 * Relays each action event, with the ActionHost given at construction, to a static ActionHost
 * method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegateA implements ActionListener {

	private ActionHost outer;

	ActionDelegateA(ActionHost outer) {
		this.outer = outer;
	}

	final public void actionPerformed(ActionEvent event) {
		ActionHost.access$1500(this.outer, event);
	}

}
