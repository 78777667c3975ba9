/*
 * Routes Swing action events to a SettingsWindow by passing the stored window and the event to a
 * static SettingsWindow method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionListener implements ActionListener {

    private SettingsWindow outer;

    FirstActionListener(SettingsWindow outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsWindow.access$7700(this.outer, event);
    }
}
