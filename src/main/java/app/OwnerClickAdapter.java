/*
 * Forwards each mouse click to the owner's handleClick with the event unchanged; other mouse
 * events do nothing.
 */
package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OwnerClickAdapter extends MouseAdapter {
    private Owner owner;

    OwnerClickAdapter(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        owner.handleClick(e);
    }
}
