package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionListener
	implements ActionListener
{

	// Forwards the event to the owner's second action handler.
	public final void actionPerformed(ActionEvent actionevent)
	{
		ActionOwner.handleSecondAction(outer, actionevent);
	}

	SecondActionListener(ActionOwner owner)
	{
		super();
		outer = owner;
	}

	/**
	 * Set only in the constructor; each event passes it to the static handler.
	 */
	private ActionOwner outer;
}
