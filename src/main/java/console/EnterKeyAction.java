/*
 * One Swing action that calls the console's submit with null when its event command matches.
 */
package console;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Submits the console's current input when the "ENTER" action command fires. */
final class EnterKeyAction extends AbstractAction {
    private Console console;

    public EnterKeyAction(Console console, String str) {
        super(str);
        this.console = console;
        // Storing str as the command key makes buttons bound to this action fire events carrying
        // str, so constructing with "ENTER" triggers submission.
        putValue(ACTION_COMMAND_KEY, str);
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        String evtName = evt.getActionCommand();
        // Other commands do nothing.
        if (evtName.equals("ENTER")) {
            console.submit(null);
        }
    }
}
