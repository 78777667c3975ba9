/*
 * Forwards mouse clicks to the click method of the ClickTarget given at construction; other mouse
 * events do nothing.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TargetClickForwarder extends MouseAdapter
{
    TargetClickForwarder(ClickTarget owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent e)
    {
        owner.click(e);
    }

    private ClickTarget owner;
}
