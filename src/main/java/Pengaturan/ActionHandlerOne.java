/*
 * Action listener that hands every received event, along with the SettingsFrame given at
 * construction, to SettingsFrame.access$000.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandlerOne implements ActionListener {
    private SettingsFrame outer;

    ActionHandlerOne(SettingsFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsFrame.access$000(this.outer,
                event);
    }
}
