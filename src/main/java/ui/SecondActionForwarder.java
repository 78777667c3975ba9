/*
 * Relays every action event, unchanged, to OuterOne.access$1000 with the stored OuterOne instance;
 * unlike ActionForwarder, it targets a different accessor.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionForwarder
implements ActionListener {
    private OuterOne outer;

    SecondActionForwarder(OuterOne outerIn) {
        this.outer = outerIn;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        OuterOne.access$1000(this.outer, actionEvent);
    }
}
