/*
 * Hands every action event, with the SettingsPanel given at construction, to the static
 * SettingsPanel.access$600.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener1 implements ActionListener {
    private SettingsPanel outer;

    SettingsListener1(SettingsPanel outer) {
        this.outer = outer;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed on as received; nothing here inspects it or checks outer.
        SettingsPanel.access$600(outer, e);
    }
}
