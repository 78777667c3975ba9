package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Enter in the operator table ("Solve"): edits the selected operator.
 */
final class SolveAction extends AbstractAction {
    private final OperatorFrame frame;

    SolveAction(OperatorFrame frame, byte unused) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OperatorFrame.editSelectedOperator(frame);
    }
}
