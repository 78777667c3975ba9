/*
 * Gives the owner a fourth route for action events: each one is handed straight to dispatchD.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelayListenerD
	implements ActionListener
{
	private Owner owner;


	RelayListenerD(Owner owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		owner.dispatchD(actionEvent);
	}
}
