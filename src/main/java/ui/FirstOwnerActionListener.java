/*
 * Relays each action event from the button FirstOwner wires it to into the static
 * FirstOwner.handleAction, passing that owner along.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstOwnerActionListener implements ActionListener
{
    private FirstOwner owner;

    FirstOwnerActionListener(FirstOwner fn)
    {
        owner = fn;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        FirstOwner.handleAction(owner, e);
    }
}
