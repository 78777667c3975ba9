/*
 * Forwards each action event to the Outer instance given at construction, which does the actual
 * handling.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionEventListener implements ActionListener {
    private Outer outer;

    ActionEventListener(Outer outer) {
        this.outer = outer;
    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleAction(event);
    }
}
