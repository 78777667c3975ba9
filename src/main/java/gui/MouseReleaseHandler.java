/*
 * Forwards each mouse release to its Owner, passing the stored owner and the event to a static
 * Owner method.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseHandler extends MouseAdapter
{
    private Owner owner;
    
    MouseReleaseHandler(final Owner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void mouseReleased(final MouseEvent mouseEvent) {
        Owner.access$700(this.owner, mouseEvent);
    }
}
