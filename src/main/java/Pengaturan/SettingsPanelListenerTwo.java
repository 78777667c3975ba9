/*
 * Forwards each action event unchanged to the settings panel given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListenerTwo implements ActionListener {
    
    /**
     * @param parentToFinal reference to the enclosing type
     */
    SettingsPanelListenerTwo(final SettingsPanel parentToFinal) {
        this.parentToFinal = parentToFinal;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent ae) {
        // Unlike SettingsPanelListenerOne, which calls settingsDefault_actionPerformed, this
        // listener routes the panel's events to its menu handler.
        parentToFinal.menu_actionPerformed(ae);
    }
    
    private final SettingsPanel parentToFinal;
    
}
