/*
 * Relays each AWT action event to the static FirstController.dispatchAction, passing the owner
 * given at construction, so every event is dispatched with that same controller.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionListener implements ActionListener
{
    private FirstController owner;
    
    FirstActionListener(FirstController owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        FirstController.dispatchAction(owner, event);
    }
}
