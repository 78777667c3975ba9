/*
 * Relays only mouse clicks to OuterTwo.access$200 with the stored OuterTwo instance; other
 * MouseAdapter callbacks keep their empty defaults.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SecondMouseForwarder
extends MouseAdapter {
    private OuterTwo outer;

    SecondMouseForwarder(OuterTwo outerIn) {
        this.outer = outerIn;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        OuterTwo.access$200(this.outer, mouseEvent);
    }
}
