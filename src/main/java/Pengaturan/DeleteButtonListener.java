/*
 * Forwards each action event unchanged to OperatorFrame.deleteButtonActionPerformed, together with
 * the frame stored when this listener was built.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Hapus" button of the operator dialog.
 */
final class DeleteButtonListener implements ActionListener {
    private final OperatorFrame frame;

    DeleteButtonListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OperatorFrame.deleteButtonActionPerformed(frame, event);
    }
}
