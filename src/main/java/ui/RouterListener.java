/*
 * Forwards each action event it receives, unchanged, to the ActionRouter given at construction
 * through its routeAction method.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RouterListener implements ActionListener {
    private ActionRouter outer;

    RouterListener(ActionRouter outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        outer.routeAction(e);
    }
}
