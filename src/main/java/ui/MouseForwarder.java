/*
 * Relays mouse clicks to OuterOne.access$2200 and mouse entries to OuterOne.access$2300, each with
 * the OuterOne instance passed to the constructor.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Other MouseAdapter callbacks, such as exits and presses, are not overridden and do nothing.
 */
final class MouseForwarder
extends MouseAdapter {
    private OuterOne outer;

    MouseForwarder(OuterOne outerIn) {
        this.outer = outerIn;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        OuterOne.access$2200(this.outer, mouseEvent);
    }

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
        OuterOne.access$2300(this.outer, mouseEvent);
    }
}
