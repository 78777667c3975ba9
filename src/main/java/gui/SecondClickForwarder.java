/*
 * Forwards each mouse click event, whatever its button or click count, unchanged to the owning
 * ActionTarget's click method.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SecondClickForwarder extends MouseAdapter
{
    SecondClickForwarder(ActionTarget owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent e)
    {
        owner.click(e);
    }

    private ActionTarget owner;
}
