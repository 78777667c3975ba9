/*
 * Passes each mouse click on the component it listens to on to Owner's contextMenu, with the
 * event.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ContextMenuClickHandler extends MouseAdapter {

    private Owner owner;

    // CONSTRUCTION /////////////////////////////////////////////////////////

    ContextMenuClickHandler(final Owner owner) {
        super();
        this.owner = owner;
    }

    // EVENTS ///////////////////////////////////////////////////////////////

    @Override
    public final void mouseClicked(final MouseEvent e) {
        // Other mouse events fall to MouseAdapter's empty defaults.
        owner.contextMenu(e);
    }
}
