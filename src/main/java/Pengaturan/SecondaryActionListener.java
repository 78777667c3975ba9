/*
 * Relays each action event to the ActionHandlingFrame given at construction by calling that
 * class's static access$1200 with the frame and event.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryActionListener
        implements ActionListener {

    SecondaryActionListener(ActionHandlingFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ActionHandlingFrame.access$1200(outer, event);
    }

    private ActionHandlingFrame outer;
}
