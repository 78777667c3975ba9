/*
 * Adapts ActionListener to the static SecondOwner.handleOtherAction, passing along the owner this
 * listener was built with.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondOwnerOtherActionListener implements ActionListener
{
    private SecondOwner owner;

    SecondOwnerOtherActionListener(SecondOwner fn)
    {
        owner = fn;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        SecondOwner.handleOtherAction(owner, e);
    }
}
