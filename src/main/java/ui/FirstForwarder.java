/*
 * Passes each action event, with the stored frame, to OuterFrame.access$1700.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstForwarder
implements ActionListener {
    /**
     * Assigned only by the constructor, so every event goes to the same frame.
     */
    private OuterFrame outer;

    FirstForwarder(OuterFrame outerFrame) {
        this.outer = outerFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        OuterFrame.access$1700(this.outer, actionEvent);
    }
}
