/*
 * Passes each Batal button action, with its event, to ExpenseFrame's static closeActiveFrame
 * together with the expense form it was built for.
 */
package finance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Batal button of the expense form. */
final class BatalActionListener implements ActionListener {

    private ExpenseFrame frame;

    BatalActionListener(ExpenseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ExpenseFrame.closeActiveFrame(frame, e);
    }
}
