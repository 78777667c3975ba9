/*
 * Sends every action event, unchanged, to settingsDefault_actionPerformed on the settings panel
 * given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelListenerOne implements ActionListener {

    /**
     * @param parentToFinal reference to the enclosing type
     */
    SettingsPanelListenerOne(final SettingsPanel parentToFinal) {
        this.parentToFinal = parentToFinal;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
        parentToFinal.settingsDefault_actionPerformed(ae);
    }

    /**
     * Final, so the target panel stays fixed for the listener's whole life.
     */
    private final SettingsPanel parentToFinal;

}
