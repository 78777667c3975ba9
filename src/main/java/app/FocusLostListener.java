/*
 * Passes each focus-lost event to the main frame; focus-gained keeps the adapter's empty default.
 */
package app;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusLostListener extends FocusAdapter {

    private MainFrame mainFrame;

    FocusLostListener(MainFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    @Override
    public final void focusLost(FocusEvent focusEvent) {

        // Forwards the event unchanged.
        mainFrame.handleFocusLost(focusEvent);
    }
}
