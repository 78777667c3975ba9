package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EnterKeyAction extends AbstractAction {
    // Panel notified when the action fires
    private InputPanel panel;

    // Action bound to a command name, reacting to "ENTER"
    public EnterKeyAction(InputPanel panel, String command) {
        super(command);
        this.panel = panel;
        // Sets the action command explicitly so events fired by this action report it; only
        // "ENTER" triggers the panel.
        this.putValue(ACTION_COMMAND_KEY, command);
    }

    // Method called when event triggered
    @Override
    public final void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();

        if (command.equals("ENTER")) {
            // Passes null as the second argument rather than the event.
            InputPanel.enterPressed(this.panel, null);
        }
    }
}
