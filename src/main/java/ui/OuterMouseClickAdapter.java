/*
 * Passes only mouse clicks to doMouseClick on the stored Outer; every other MouseAdapter callback
 * keeps its empty body.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OuterMouseClickAdapter
                  extends MouseAdapter {
    private Outer outer;

    OuterMouseClickAdapter(Outer outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        outer.doMouseClick(event);
    }
}
