/*
 * Listener adapter overriding only focusLost, so focus gain stays a no-op; the event passes
 * unchanged to ControlPanel.onFocusLost.
 */
package ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

// Forwards focus loss to the owning panel.
final class FocusHandler extends FocusAdapter {

    private ControlPanel outer;
    
    FocusHandler(final ControlPanel outer) {
        this.outer = outer;
    }
    
    @Override
    public final void focusLost(final FocusEvent e) {
        outer.onFocusLost(e);
    }
}
