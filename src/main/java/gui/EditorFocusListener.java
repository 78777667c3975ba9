/*
 * Forwards focus-gained and focus-lost events unchanged to the Host's editorFocusGained and
 * editorFocusLost methods, so the host handles both transitions.
 */
package gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class EditorFocusListener extends FocusAdapter
{
	private Host			host;

	EditorFocusListener (Host host)
	{
		this.host = host;
	}

	@Override
	public final void focusGained (FocusEvent event)
	{
		host.editorFocusGained (event);
	}
	
	@Override
	public final void focusLost (FocusEvent event)
	{
		host.editorFocusLost (event);
	}
}
