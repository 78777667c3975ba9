/*
 * Forwards each action event, with the dialog captured at construction, to the static
 * SettingsDialog.handleSave.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsSaveListener implements ActionListener {

    private SettingsDialog outer;

    SettingsSaveListener(SettingsDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsDialog.handleSave(outer, event);
    }
}
