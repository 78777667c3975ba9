package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Moving through the operator table with the keyboard selects the operator under the cursor.
 */
final class TableKeyListener extends KeyAdapter {
    private final OperatorFrame frame;

    TableKeyListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void keyReleased(KeyEvent event) {
        OperatorFrame.operatorTableKeyReleased(frame, event);
    }
}
