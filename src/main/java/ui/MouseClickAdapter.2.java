package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach outer.doMouseClick; other mouse events hit MouseAdapter's empty methods.
 */
final class MouseClickAdapter
                  extends MouseAdapter {
    private Outer outer;

    MouseClickAdapter(Outer outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        outer.doMouseClick(event);
    }
}
