/*
 * Action listener bound to one SettingsDialog; each event is handed, together with that dialog, to
 * the static SettingsDialog.access$3100 method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogListener3100
implements ActionListener {
    private SettingsDialog outer;

    SettingsDialogListener3100(SettingsDialog settingsDialog) {
        this.outer = settingsDialog;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        SettingsDialog.access$3100(this.outer, actionEvent);
    }
}
