/*
 * Turns a double click into the same null-event onAction call that ActionCommand makes.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickAdapter extends MouseAdapter {
    private ActionTarget outer;
    MouseClickAdapter(ActionTarget o) {
        super();
        this.outer = o;
    }

    /**
     * Only a click count of exactly 2 triggers this, so a third rapid click (count 3) is ignored.
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        // If the user actually double clicked down.
        if (e.getClickCount() == 2) {
            // Perform action.
            this.outer.onAction(null);
        }
    }
}
