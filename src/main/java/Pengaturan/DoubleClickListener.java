/*
 * Turns mouse double clicks into a call on the operator frame's handler.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickListener extends MouseAdapter {
    private OperatorFrame owner;

    DoubleClickListener(OperatorFrame outer) {
        super();
        this.owner = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // Only a count of exactly two triggers it; other counts are ignored, and the event is not
        // passed on.
        if (event.getClickCount() == 2) {
            this.owner.onDoubleClick();
        }
    }
}
