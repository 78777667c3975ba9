/*
 * Relays each action event to the owning MainWindow's resetGroupList method, passing the event
 * object through unchanged.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class    ResetListener    implements ActionListener
{
    private MainWindow owner;

    ResetListener(MainWindow owner)
    {
        // A null owner is stored without a check, so actionPerformed would then throw
        // NullPointerException.
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        owner.resetGroupList(ae);
    }

}
