/*
 * Passes each action event unchanged to the host given at construction by calling its
 * onTertiaryAction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TertiaryActionListener implements ActionListener {

    private EventHost host;

    TertiaryActionListener(EventHost host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent ev) {
        host.onTertiaryAction(ev);
    }
}
