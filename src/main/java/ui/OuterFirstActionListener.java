/*
 * Action listener bound to one Outer instance; each event goes to that instance's doAction1, kept
 * apart from doAction2 and doAction3.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuterFirstActionListener
                       implements ActionListener {
    private Outer outer;

    OuterFirstActionListener(Outer outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.doAction1(event);
    }
}
