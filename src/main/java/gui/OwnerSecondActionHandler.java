/*
 * Forwards each action event to the static Owner.access$6200, handing it the Owner kept from
 * construction as its first argument.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerSecondActionHandler implements ActionListener
{
    private Owner owner;
    
    OwnerSecondActionHandler(final Owner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        Owner.access$6200(this.owner, actionEvent);
    }
}
