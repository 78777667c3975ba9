/*
 * Only mouseClicked is overridden; presses, releases and the rest stay empty, and each click
 * reaches handleMouseClick on the stored Owner.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 *
 * Forwards mouse clicks to the owner.
 *
 */

final class OwnerClickMouseAdapter extends MouseAdapter {

    private Owner owner;

    OwnerClickMouseAdapter(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent evt) {
        owner.handleMouseClick(evt);
    }
}
