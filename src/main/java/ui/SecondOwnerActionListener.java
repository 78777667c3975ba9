/*
 * Adapts ActionListener to the static SecondOwner.handleAction, passing along the owner this
 * listener was built with.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondOwnerActionListener implements ActionListener
{
    private SecondOwner owner;

    SecondOwnerActionListener(SecondOwner fn)
    {
        owner = fn;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        SecondOwner.handleAction(owner, e);
    }
}
