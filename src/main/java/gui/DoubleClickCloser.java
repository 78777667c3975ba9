/*
 * Closes the controller's window on a double click, first setting a shared static close-requested
 * flag.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickCloser
        extends MouseAdapter {
    private WindowController outer;

    DoubleClickCloser(WindowController outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // The click count must equal two exactly, so a third rapid click does nothing.
        if (event.getClickCount() == 2) {
            WindowController.closeRequested = Boolean.TRUE;
            outer.window.dispose();
        }
    }
}
