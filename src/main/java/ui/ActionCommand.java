/*
 * Swing action that calls the stored target's onAction whenever it fires.
 */
package ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ActionCommand extends AbstractAction {
    private ActionTarget outer;
    ActionCommand(ActionTarget o) {
        super();
        this.outer = o;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The ActionEvent is not passed on, so onAction always receives null.
        this.outer.onAction(null);
    }
}
