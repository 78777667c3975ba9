/*
 * Listener that hands each event unchanged to its host's handleAction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener implements ActionListener {
	private ListenerHost owner;

    ForwardingActionListener(ListenerHost owner) {
    	this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
    	// The host receives the real event, unlike EnterKeyAction, which passes null.
    	owner.handleAction(actionEvent);
    }
}
