package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the operator table selects that operator.
 */
final class TableMouseListener extends MouseAdapter {
    private final OperatorFrame frame;

    TableMouseListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        OperatorFrame.operatorTableMouseClicked(frame, event);
    }
}
