/*
 * Forwards every action event, paired with its frame, to the static
 * SettingsFrame.performSaveAction handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveActionListener
        implements ActionListener {

    /**
     * Set only by the constructor; the same frame goes with each event.
     */
    private SettingsFrame owner;

    SaveActionListener(SettingsFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsFrame.performSaveAction(
                owner,
                event);
    }
}
