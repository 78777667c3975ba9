package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Enter in the operator table ("Solve"): edits the selected operator.
 */
final class EditOperatorAction extends AbstractAction {
    private final OperatorFrame frame;

    EditOperatorAction(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OperatorFrame.editSelectedOperator(frame);
    }
}
