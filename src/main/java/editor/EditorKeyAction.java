/*
 * Maps editor key bindings to panel operations by matching the event's action command against
 * fixed names, checking each name in turn.
 */
package editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EditorKeyAction extends AbstractAction
{
    private EditorPanel panel;

    public EditorKeyAction(EditorPanel panel, String actionName)
    {
	super(actionName);
	this.panel = panel;
	// Events fired through this binding carry actionName as their command, which actionPerformed
	// compares against.
	putValue(ACTION_COMMAND_KEY, actionName);
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
	String cmd = event.getActionCommand();

	if (cmd.equals("ESC"))
	    panel.cancel();
	if (cmd.equals("DOWN")) {
	    // Focus goes to the input field and then the list, so it ends on the list.
	    panel.inputField.requestFocus(false);
	    panel.listField.requestFocus(false);
	}
	if (cmd.equals("ENTER")) {
	    // Enter commits only from the input field, storing its text and setting state 1 before
	    // finishEdit.
	    if (panel.inputField.isFocusOwner()) {
		panel.pendingText = panel.inputField.getText();
		panel.state = 1;
		panel.finishEdit();
	    }
	}
	if (cmd.equals("DELETE"))
	    panel.deleteSelected(null);
	if (cmd.equals("CTRLA"))
	    if (panel.listField.isFocusOwner()) {
		;
	    }
	if (cmd.equals("F1"))
	    panel.showHelp(event);
	if (cmd.equals("F2"))
	    panel.edit(event);
	if (cmd.equals("F3") || cmd.equals("CTRLF"))
	    panel.inputField.requestFocus();
	if (cmd.equals("F5"))
	    panel.refresh(null);
    }
}
