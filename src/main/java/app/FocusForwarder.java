/*
 * Relays each focus-gained and focus-lost event, unchanged, to the owning editor panel's methods
 * of the same names, so the panel handles both itself.
 */
package app;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusForwarder extends FocusAdapter {
    private EditorPanel owner;

    FocusForwarder(EditorPanel main) {
        super();
        owner = main;
    }

    @Override
    public final void focusGained(FocusEvent e) {
        owner.focusGained(e);
    }

    @Override
    public final void focusLost(FocusEvent e) {
        owner.focusLost(e);
    }
}
