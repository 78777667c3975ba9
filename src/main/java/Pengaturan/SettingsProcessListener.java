/*
 * Forwards each action event, with the dialog captured at construction, to the static
 * SettingsDialog.handleReset.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsProcessListener implements ActionListener {

    /**
     * Set once by the constructor and never checked, so whatever was given reaches the handler.
     */
    private SettingsDialog outer;

    SettingsProcessListener(SettingsDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsDialog.handleReset(outer, event);
    }
}
