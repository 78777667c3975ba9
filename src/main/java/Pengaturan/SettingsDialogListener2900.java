/*
 * Action listener bound to one SettingsDialog; each event is handed, together with that dialog, to
 * the static SettingsDialog.access$2900 method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogListener2900
implements ActionListener {
    private SettingsDialog outer;

    SettingsDialogListener2900(SettingsDialog settingsDialog) {
        this.outer = settingsDialog;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        SettingsDialog.access$2900(this.outer, actionEvent);
    }
}
