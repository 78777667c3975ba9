package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Handles the ESC and ENTER key commands of a {@code DialogPanel}.
 */
final class KeyAction
        extends AbstractAction {
    /**
     * Owner of this action
     */
    private DialogPanel owner;

    /**
     * Create a new action tied to a {@code owner}
     */
    public KeyAction
    (DialogPanel owner, String action) {
        super(action);
        this.owner = owner;

        // Swing key bindings use this value as the event's action command, which is what the
        // checks below compare against.
        putValue(ACTION_COMMAND_KEY, action);
    }

    /**
     * Execute the predefined key press action based on the {@code action}
     */
    @Override
    public final void actionPerformed
    (ActionEvent event) {
        String action;

        action = event.getActionCommand();

        // Comparison is case-sensitive; any other command does nothing.
        if (action.equals("ESC")) {
            // No event is passed on.
            owner.cancel(null);
        }

        if (action.equals("ENTER")) {
            owner.confirm(null);
        }
    }
}
