package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action is forwarded to the static handler along with the ButtonPanel it belongs to.
 */
final class ButtonPanelActionHandler implements ActionListener {
	
	private ButtonPanel owner;
	
	
	ButtonPanelActionHandler(final ButtonPanel owner) {
		this.owner = owner; // store reference to the ButtonPanel-object (owner)
	}
	
	@Override
	public final void actionPerformed(final ActionEvent event) {
		ButtonPanel.handleAction(this.owner, event); // call action handling method defined in the owner-class
	}
	
}
