/*
 * Passes each mouse click from a Swing component on to a ClickHandler given at construction.
 */
package LorraVik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickForwarder extends MouseAdapter {

    private ClickHandler handler;

    ClickForwarder(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        handler.handleClick(e);
    }


}
