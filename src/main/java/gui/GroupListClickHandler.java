/*
 * Forwards each mouse click to the MainWindow's groupList_mouseClicked; presses, releases and
 * other mouse events are left unhandled.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class    GroupListClickHandler    extends MouseAdapter
{
    private MainWindow owner;

    GroupListClickHandler(MainWindow owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent me)
    {
        owner.groupList_mouseClicked(me);
    }
}
