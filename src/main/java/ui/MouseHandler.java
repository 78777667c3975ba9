/*
 * Listener adapter overriding only mouseClicked, so presses, releases and motion are ignored; each
 * click goes unchanged to ControlPanel.onMouseClick.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Forwards mouse clicks to the owning panel.
final class MouseHandler extends MouseAdapter {

    private ControlPanel outer;
    
    MouseHandler(final ControlPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(final MouseEvent e) {
        outer.onMouseClick(e);
    }
}
