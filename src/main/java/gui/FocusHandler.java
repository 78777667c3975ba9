/*
 * Routes focus gains and losses to two separate static Owner handlers, each receiving the stored
 * owner and the event.
 */
package gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusHandler extends FocusAdapter {

    private Owner outer;

    FocusHandler(Owner outer) {

        this.outer = outer;

    }

    @Override
    public final void focusGained(FocusEvent fe) {

        Owner.handleFocusGained(outer, fe);

    }

    @Override
    public final void focusLost(FocusEvent fe) {

        // Lost focus goes to its own handler, separate from gained focus.
        Owner.handleFocusLost(outer, fe);

    }

}
