/*
 * Relays every action event, unchanged, to the settings frame's menu_actionPerformed.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsFrameListener implements ActionListener {

    /**
     * @param parentToFinal reference to the enclosing type
     */
    SettingsFrameListener(final SettingsFrame parentToFinal) {
        this.parentToFinal = parentToFinal;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
        parentToFinal.menu_actionPerformed(ae);

    }

    /**
     * Set once in the constructor and never reassigned, so each listener serves exactly one frame.
     */
    private final SettingsFrame parentToFinal;

}
