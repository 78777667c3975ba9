/*
 * Forwards each action event to the static Owner.access$6300, together with the Owner kept from
 * construction, and holds no other state.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionHandler implements ActionListener
{
    private Owner owner;
    
    FirstActionHandler(final Owner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Owner.access$6300(this.owner, actionEvent);
    }
}
