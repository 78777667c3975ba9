/*
 * Hands every action event, with the SettingsFrame given at construction, to the static
 * SettingsFrame.access$200.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener4 implements ActionListener {
    private SettingsFrame outer;

    SettingsListener4(SettingsFrame outer) {
        this.outer = outer;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed on as received; nothing here inspects it or checks outer.
        SettingsFrame.access$200(outer, e);
    }
}
