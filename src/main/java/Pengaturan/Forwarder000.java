/*
 * Passes each action event, together with the SettingsMenu given at construction, to
 * SettingsMenu.access$000.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Forwarder000 implements ActionListener {

    Forwarder000(SettingsMenu parent) {
        super();
        owner = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsMenu.access$000(owner, e);
    }

    /**
     * Set once by the constructor and never changed, so every event goes to the same menu.
     */
    private SettingsMenu owner;
}
