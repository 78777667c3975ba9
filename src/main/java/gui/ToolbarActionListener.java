/*
 * Passes each action event unchanged to Host.toolbarAction, leaving all handling to the host
 * object.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToolbarActionListener implements ActionListener
{
	private Host			host;

	ToolbarActionListener (Host host)
	{
		this.host = host;
	}

	@Override
	public final void actionPerformed (ActionEvent event)
	{
		host.toolbarAction (event);
	}
}
