/*
 * Forwards every action event, paired with its dialog, to the static
 * SettingsDialog.performCloseAction handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseActionListener
        implements ActionListener {

    /**
     * Set only by the constructor; the same dialog goes with each event.
     */
    private SettingsDialog owner;

    CloseActionListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsDialog.performCloseAction(
                owner,
                event);
    }
}
