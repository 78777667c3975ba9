/*
 * Passes each action of the expense form's add-category button, with its event, to ExpenseFrame's
 * static addExpenseCategory together with the form.
 */
package finance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** "+" (add category) button of the expense form. */
final class TambahActionListener implements ActionListener {

    private ExpenseFrame frame;

    TambahActionListener(ExpenseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ExpenseFrame.addExpenseCategory(frame, e);
    }
}
