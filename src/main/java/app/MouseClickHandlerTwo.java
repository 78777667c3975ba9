/*
 * Passes each mouse click it receives, with the event unchanged, to the form's handler for the
 * second component.
 */
package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickHandlerTwo extends MouseAdapter {

    private MainForm form;

    MouseClickHandlerTwo(MainForm formParam) {
        form = formParam;
    }

    @Override public final void mouseClicked(MouseEvent event) {
        form.onSecondComponentClicked(event);
    }
}
