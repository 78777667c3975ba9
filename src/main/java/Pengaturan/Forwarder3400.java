/*
 * Passes each action event, together with the SettingsForm given at construction, to
 * SettingsForm.access$3400.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Forwarder3400 implements ActionListener {

    Forwarder3400(SettingsForm parent) {
        super();
        owner = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsForm.access$3400(owner, e);
    }

    /**
     * Set once by the constructor and never changed, so every event goes to the same form.
     */
    private SettingsForm owner;
}
