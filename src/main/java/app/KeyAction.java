package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/** Key command of the income and expense frame, named by its key binding. */
final class KeyAction extends AbstractAction {

    private IncomeExpenseFrame owner;

    KeyAction(IncomeExpenseFrame owner, String name) {
        super(name);
        this.owner = owner;
        putValue(Action.ACTION_COMMAND_KEY, name);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Does nothing.
    }
}
