/*
 * Passes each action event, together with the ConfigForm given at construction, to
 * ConfigForm.access$600.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Forwarder600 implements ActionListener {

    Forwarder600(ConfigForm parent) {
        super();
        owner = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ConfigForm.access$600(owner, e);
    }

    /**
     * Set once by the constructor and never changed, so every event goes to the same form.
     */
    private ConfigForm owner;
}
