/*
 * Relays each AWT action event to the static SecondController.dispatchAction, passing the owner
 * given at construction, so every event is dispatched with that same controller.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionListener implements ActionListener
{
    private SecondController owner;
    
    SecondActionListener(SecondController owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SecondController.dispatchAction(owner, event);
    }
}
