/*
 * Relays each action event to the owning MainWindow's clear handler, passing the event object
 * through unchanged.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class    ClearListener    implements ActionListener
{
    /**
     * Assigned only in the constructor; the listener keeps no other state.
     */
    private MainWindow owner;

    ClearListener(MainWindow owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        owner.clearButton_actionPerformed(ae);
    }
}
