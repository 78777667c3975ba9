/*
 * Dispatches key-binding commands to the owning ShellWindow by comparing the command string
 * against fixed names, running the matching window operation and writing the window's text and
 * submitted fields directly for ENTER.
 */
package shell;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ShellKeyAction extends AbstractAction {
    private ShellWindow owner;
    public ShellKeyAction(ShellWindow owner, String name) {
        super(name);
        this.owner = owner;
        // Storing the name as the action command lets key bindings deliver it through
        // getActionCommand, where the checks below compare it.
        putValue(ACTION_COMMAND_KEY, name);
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        if (command.equals("ESC")) {
            owner.cancelEdit();
            owner.resetLine();
        }
        // ENTER is ignored unless the input field holds focus.
        if (command.equals("ENTER") && owner.input.isFocusOwner()) {
            owner.text = owner.input.getText();
            // Flag the line as submitted before committing it.
            owner.submitted = 1;
            owner.commitLine();
        }
        if (command.equals("DELETE") && owner.deleteTarget.isEnabled())
            owner.deleteSelection(null);
        if (command.equals("CTRLD")) {
            owner.input.setFocusable(true);
            owner.input.requestFocus();
        }
        if (command.equals("F1"))
            owner.showHelp(null);
        if (command.equals("F2"))
            owner.openFile(null);
        if (command.equals("F5"))
            owner.refresh(null);
    }
}
