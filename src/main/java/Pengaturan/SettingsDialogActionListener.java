/*
 * Relays each action event to SettingsDialog.access$400, together with the dialog given at
 * construction, which the listener keeps for its lifetime.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogActionListener implements ActionListener {

    private SettingsDialog outer;

    SettingsDialogActionListener(SettingsDialog owner) {
        outer = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsDialog.access$400(outer, e);
    }
}
