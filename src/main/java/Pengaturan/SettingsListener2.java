/*
 * Hands every action event, with the SettingsDialog given at construction, to the static
 * SettingsDialog.access$2700.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener2 implements ActionListener {
    private SettingsDialog outer;

    SettingsListener2(SettingsDialog outer) {
        this.outer = outer;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed on as received; nothing here inspects it or checks outer.
        SettingsDialog.access$2700(outer, e);
    }
}
