/*
 * Swing action that calls its host's handleAction only when its action command is ENTER.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EnterKeyAction extends AbstractAction {
    private ActionHost owner;

    public EnterKeyAction(ActionHost owner, String name) {
        super(name);
    	this.owner = owner;
        // Setting the name as the action command key means a key binding fires this action with
        // the name as its command.
        putValue("ActionCommandKey", name);
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        String s = actionEvent.getActionCommand();
        // Only the ENTER command triggers the owner's action, without an event.
        if (s.equals("ENTER")) {
        	owner.handleAction(null);
        }
    }
}
