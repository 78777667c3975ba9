/*
 * Hands each action event to doAction3 on the Outer passed to the constructor; the sibling
 * listeners route to doAction1 and doAction2.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuterThirdActionListener
                      implements ActionListener {
    private Outer outer;

    OuterThirdActionListener(Outer outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.doAction3(event);
    }
}
