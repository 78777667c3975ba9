/*
 * Relays each AWT action event to the static FourthController.dispatchAction, passing the owner
 * given at construction, so every event is dispatched with that same controller.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthActionListener implements ActionListener
{
    private FourthController owner;
    
    FourthActionListener(FourthController owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        FourthController.dispatchAction(owner, event);
    }
}
