/*
 * Forwards mouse clicks to the static Owner.handleMouseClick with the stored owner.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickListener extends MouseAdapter {

    private Owner outer;

    MouseClickListener(Owner outer) {

        this.outer = outer;

    }

    /**
     * Only clicks are overridden, so other mouse events do nothing.
     */
    @Override
    public final void mouseClicked(MouseEvent me) {

        Owner.handleMouseClick(outer, me);

    }

}
