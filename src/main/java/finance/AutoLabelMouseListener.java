/*
 * Forwards each mouse click on the expense form's auto label, with its event, to ExpenseFrame's
 * static fillAutoFaktur for the owning frame.
 */
package finance;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** "auto" label of the expense form. */
final class AutoLabelMouseListener extends MouseAdapter {

    private ExpenseFrame frame;

    AutoLabelMouseListener(ExpenseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        ExpenseFrame.fillAutoFaktur(frame, e);
    }
}
