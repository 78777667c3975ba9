/*
 * Hands every action event, with the SettingsFrame given at construction, to the static
 * SettingsFrame.access$300.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener3 implements ActionListener {
    private SettingsFrame outer;

    SettingsListener3(SettingsFrame outer) {
        this.outer = outer;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Differs from SettingsListener4 only in the target, access$300 rather than access$200.
        SettingsFrame.access$300(outer, e);
    }
}
