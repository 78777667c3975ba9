/*
 * Relays each AWT action event to the static ThirdController.dispatchAction, passing the owner
 * given at construction, so every event is dispatched with that same controller.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdActionListener implements ActionListener
{
    private ThirdController owner;
    
    ThirdActionListener(ThirdController owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        ThirdController.dispatchAction(owner, event);
    }
}
