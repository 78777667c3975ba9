/*
 * Works like the other relay listeners, but each action event goes to the owner's dispatchB
 * instead.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelayListenerB
	implements ActionListener
{
	private Owner owner;


	RelayListenerB(Owner owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		owner.dispatchB(actionEvent);
	}
}
