/*
 * Forwards every action event, paired with its frame, to the static
 * SettingsFrame.performResetAction handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener
        implements ActionListener {

    /**
     * Set only by the constructor; the same frame goes with each event.
     */
    private SettingsFrame owner;

    ResetActionListener(SettingsFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsFrame.performResetAction(
                owner,
                event);
    }
}
