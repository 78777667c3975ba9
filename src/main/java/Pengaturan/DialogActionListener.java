/*
 * Forwards each action event, together with the dialog given at construction, to the static
 * SettingsDialog.handleActionPerformed.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogActionListener
implements ActionListener {
    private SettingsDialog outer;

    DialogActionListener(SettingsDialog settingsDialog) {
        this.outer = settingsDialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the stored dialog is passed explicitly.
        SettingsDialog.handleActionPerformed(this.outer, event);
    }
}
