/*
 * Forwards each mouse click it receives, with the event unchanged, to the form's handler for the
 * first component.
 */
package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickHandlerOne extends MouseAdapter {

    private MainForm form;

    MouseClickHandlerOne(MainForm formParam) {
        form = formParam;
    }

    @Override public final void mouseClicked(MouseEvent event) {
        form.onFirstComponentClicked(event);
    }
}
