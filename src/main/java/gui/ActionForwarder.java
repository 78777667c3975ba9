/*
 * Passes every action event it receives straight to the owner given at construction, through its
 * onAction method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder implements ActionListener {
	private ActionOwner owner;

	ActionForwarder(ActionOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		owner.onAction(event);
	}
}
