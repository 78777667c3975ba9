/*
 * Handles the Enter command for an entry form by checking its name, choice and value fields in
 * turn: a blank name cancels, the first other empty field takes focus, and a filled form is
 * confirmed.
 */
package ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

final class EnterKeyAction extends AbstractAction {
    private EntryForm outer;

    public EnterKeyAction(EntryForm outer, String command) {
        super(command);
        this.outer = outer;
        putValue(Action.ACTION_COMMAND_KEY, command);
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        String command = evt.getActionCommand();

        if (command.equals("ENTER")) {
            // Name is checked first, so a blank name cancels even when the other fields hold
            // input.
            if (outer.nameField.getText().trim().isEmpty())
                outer.cancelActionPerformed(null);
            else if (outer.choiceBox.getSelectedItem().toString().isEmpty())
                outer.choiceBox.requestFocus();
            else if (outer.valueField.getText().trim().isEmpty())
                outer.valueField.requestFocus();
            else
                outer.okActionPerformed(null);
        }
    } // actionPerformed
} // EnterKeyAction
