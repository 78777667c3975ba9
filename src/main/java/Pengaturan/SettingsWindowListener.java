/*
 * Sends the events of SettingsWindow's action button to the static SettingsWindow.handleAction,
 * along with the window this listener was built for.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowListener implements ActionListener {

    private SettingsWindow outer;

    SettingsWindowListener(SettingsWindow window) {
        this.outer = window;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsWindow.handleAction(outer, event);
    }
}
