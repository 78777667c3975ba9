/*
 * Hands every action event it receives to the owner's handleActionsTwo method, adding no logic
 * itself.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandlerTwo implements ActionListener
{
	private Owner owner;
	
	ActionHandlerTwo(Owner o)
	{
		owner = o;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		owner.handleActionsTwo(e);
	}
}
