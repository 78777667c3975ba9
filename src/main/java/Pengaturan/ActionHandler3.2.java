package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to the SettingsDialog passed at construction, through
 * access$2900.
 */
final class ActionHandler3
implements ActionListener {
    private SettingsDialog outer;

    ActionHandler3(SettingsDialog settingsDialog) {
        this.outer = settingsDialog;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        SettingsDialog.access$2900(this.outer, actionEvent);
    }
}
