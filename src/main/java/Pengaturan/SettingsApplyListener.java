/*
 * Forwards each action event to the static SettingsWindow.handleApply, together with the window
 * given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsApplyListener implements ActionListener {

    private SettingsWindow outer;

    SettingsApplyListener(SettingsWindow window) {
        this.outer = window;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The event is passed through unchanged.
        SettingsWindow.handleApply(outer, event);
    }
}
