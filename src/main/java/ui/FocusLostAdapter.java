/*
 * Forwards each focus-lost event unchanged to the target's onFocusLost, while focus-gained keeps
 * FocusAdapter's empty default.
 */
package ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusLostAdapter extends FocusAdapter {
    private FocusTarget outer;
    FocusLostAdapter(FocusTarget o) {
        super();
        this.outer = o;
    }

    @Override
    public final void focusLost(FocusEvent e) {
        this.outer.onFocusLost(e);
    }
}
