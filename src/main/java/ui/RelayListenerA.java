/*
 * Adapts the owner to ActionListener: each event it receives is passed unchanged to the owner's
 * dispatchA.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelayListenerA
	implements ActionListener
{
	private Owner owner;


	RelayListenerA(Owner owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		owner.dispatchA(actionEvent);
	}
}
