/*
 * Forwards every action event it receives to menu_actionPerformed on the settings dialog given at
 * construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogListener implements ActionListener {
    
    /**
     * @param parentToFinal reference to the enclosing type
     */
    SettingsDialogListener(final SettingsDialog parentToFinal) {
        this.parentToFinal = parentToFinal;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent ae) {
        // Passes the event unchanged; this listener adds no filtering or state of its own.
        parentToFinal.menu_actionPerformed(ae);
    }
    
    private final SettingsDialog parentToFinal;
    
}
