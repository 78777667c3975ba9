/*
 * Forwards only focus-gained events to Host.fieldFocusGained; focus loss keeps FocusAdapter's
 * empty default.
 */
package gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FieldFocusListener  extends FocusAdapter
{
	private Host			host;

	FieldFocusListener (Host host)
	{
		this.host = host;
	}

	@Override
	public final void focusGained (FocusEvent event)
	{
		host.fieldFocusGained (event);
	}
}
