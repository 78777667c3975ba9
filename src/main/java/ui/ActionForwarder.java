/*
 * Relays every action event, unchanged, to OuterOne.access$1500, together with the OuterOne
 * instance passed to the constructor.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder
implements ActionListener {
    private OuterOne outer;

    ActionForwarder(OuterOne outerIn) {
        this.outer = outerIn;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        OuterOne.access$1500(this.outer, actionEvent);
    }
}
