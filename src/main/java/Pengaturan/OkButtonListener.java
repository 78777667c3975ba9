/*
 * Forwards each action event, together with the OperatorFrame given at construction, to
 * OperatorFrame's static okButtonActionPerformed handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "OK" button of the operator dialog.
 */
final class OkButtonListener implements ActionListener {
    private final OperatorFrame frame;

    OkButtonListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OperatorFrame.okButtonActionPerformed(frame, event);
    }
}
