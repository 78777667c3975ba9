package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The handler is static on ActionOwner, so the owner must be passed to it explicitly.
 */
final class FirstActionListener
	implements ActionListener
{

	// Forwards the event to the owner's first action handler.
	public final void actionPerformed(ActionEvent actionevent)
	{
		ActionOwner.handleFirstAction(outer, actionevent);
	}

	FirstActionListener(ActionOwner owner)
	{
		super();
		outer = owner;
	}

	private ActionOwner outer;
}
