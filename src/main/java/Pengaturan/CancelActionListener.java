/*
 * Forwards every action event, paired with its frame, to the static
 * SettingsFrame.performCancelAction handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelActionListener
        implements ActionListener {

    /**
     * Set only by the constructor; the same frame goes with each event.
     */
    private SettingsFrame owner;

    CancelActionListener(SettingsFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsFrame.performCancelAction(
                owner,
                event);
    }
}
