/*
 * Forwards each action event to its Owner, passing the stored owner and the event to a static
 * Owner method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdActionHandler implements ActionListener
{
    private Owner owner;
    
    ThirdActionHandler(final Owner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Owner.access$1800(this.owner, actionEvent);
    }
}
