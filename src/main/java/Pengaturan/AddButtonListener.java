/*
 * Forwards each action event unchanged to OperatorFrame.addButtonActionPerformed, together with
 * the frame stored when this listener was built.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Tambah" button of the operator dialog.
 */
final class AddButtonListener implements ActionListener {
    private final OperatorFrame frame;

    AddButtonListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OperatorFrame.addButtonActionPerformed(frame, event);
    }
}
