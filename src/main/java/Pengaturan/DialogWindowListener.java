package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * On opening the operator dialog: loads the list, then binds the double click, Enter, Delete and Esc.
 */
final class DialogWindowListener extends WindowAdapter {
    private final OperatorFrame frame;

    DialogWindowListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        OperatorFrame.reloadTable(frame);
        OperatorFrame.registerTableMouseListener(frame);
        OperatorFrame.bindEnterKey(frame);
        OperatorFrame.installKeyBindings(frame);
    }
}
