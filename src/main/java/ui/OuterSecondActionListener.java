/*
 * Like OuterFirstActionListener, but hands each action event to doAction2 on the stored Outer, so
 * that source stays separate.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuterSecondActionListener
                        implements ActionListener {
    private Outer outer;

    OuterSecondActionListener(Outer outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.doAction2(event);
    }
}
