package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event it is registered for to its owner.
 */
final class ActionForwarder
implements ActionListener
{

	ActionForwarder(ActionTarget owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		owner.action(e);
	}

	private ActionTarget owner;
}
