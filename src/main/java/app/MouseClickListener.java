package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickListener extends MouseAdapter {
    private Outer outer;

    MouseClickListener(Outer outer) {
        this.outer = outer;
    }

    /**
     * Invoked when the mouse button has been clicked (pressed and released) on a component.
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        // Each click is forwarded unchanged to outer, which does all the handling.
        outer.handleMouseClick(e);
    }
}
