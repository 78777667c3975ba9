/*
 * Passes each Simpan button action, with its event, to ExpenseFrame's static saveAction together
 * with the owning expense form.
 */
package finance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Simpan button of the expense form. */
final class SimpanActionListener implements ActionListener {

    private ExpenseFrame frame;

    SimpanActionListener(ExpenseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ExpenseFrame.saveAction(frame, e);
    }
}
