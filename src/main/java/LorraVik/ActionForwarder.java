/*
 * Relays each AWT action event, unchanged, to its EventHost's handleAction, so the host receives
 * listener callbacks without implementing ActionListener.
 */
package LorraVik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder
        implements ActionListener {

    private EventHost target;

    ActionForwarder(EventHost target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
       target.handleAction(event);
    }
}
