/*
 * Forwards each action event unchanged to handleAction on the ActionWindow given at construction,
 * holding no state besides that reference.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WindowActionForwarder
        implements ActionListener {
    private ActionWindow outer;

    WindowActionForwarder(ActionWindow outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleAction(
                event);
    }
}
