/*
 * Forwards focus-gained events to the static Outer.handleFocusGained, passing the Outer kept from
 * construction along with each event.
 */
package gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class OuterFocusHandler extends FocusAdapter {
    private Outer owner;

    OuterFocusHandler(Outer owner) {
        this.owner = owner;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        Outer.handleFocusGained(owner, event);
    }
}
