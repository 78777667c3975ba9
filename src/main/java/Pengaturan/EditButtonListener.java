/*
 * Forwards each action event unchanged to OperatorFrame.editButtonActionPerformed, together with
 * the frame stored at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Edit" button of the operator dialog.
 */
final class EditButtonListener implements ActionListener {
    private final OperatorFrame frame;

    EditButtonListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OperatorFrame.editButtonActionPerformed(frame, event);
    }
}
