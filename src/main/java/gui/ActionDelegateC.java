/*
 * Relays each action event, with its stored EventHost, to a separate static EventHost method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegateC implements ActionListener {
	private EventHost outer;
	
	ActionDelegateC(EventHost outer) {
		this.outer = outer;
	}

	final public void actionPerformed(ActionEvent event) {
		EventHost.access$5800(this.outer, event);		
	}

}
