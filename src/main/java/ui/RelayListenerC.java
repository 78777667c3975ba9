/*
 * Forwards every action event it is given, unchanged, to dispatchC on the owner set at
 * construction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelayListenerC
	implements ActionListener
{
	private Owner owner;


	RelayListenerC(Owner owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		owner.dispatchC(actionEvent);
	}
}
