/*
 * Passes each action event unchanged to Host.menuAction, leaving all handling to the host object.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuActionListener implements ActionListener
{
	private Host			host;

	MenuActionListener (Host host)
	{
		this.host = host;
	}

	@Override
	public final void actionPerformed (ActionEvent event)
	{
		host.menuAction (event);
	}
}
