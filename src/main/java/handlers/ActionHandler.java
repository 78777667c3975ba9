/*
 * Public listener that sends every action event to the owner's handleActions, so code outside the
 * gui package can attach it.
 */
package handlers;

import gui.Owner;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ActionHandler implements ActionListener
{
	private Owner owner;
	
	public ActionHandler(Owner o)
	{
		owner = o;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		owner.handleActions(e);
	}
}
