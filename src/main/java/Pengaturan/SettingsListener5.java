/*
 * Hands every action event, with the SettingsDialog given at construction, to the static
 * SettingsDialog.access$000.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener5 implements ActionListener {
    private SettingsDialog outer;

    SettingsListener5(SettingsDialog outer) {
        this.outer = outer;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Differs from SettingsListener2 only in the target, access$000 rather than access$2700.
        SettingsDialog.access$000(outer, e);
    }
}
