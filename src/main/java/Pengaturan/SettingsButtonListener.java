/*
 * Routes each action event to handleButtonAction on the panel given at construction, passing that
 * same panel along with the event.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsButtonListener
implements ActionListener {

    private SettingsPanel outer;

    SettingsButtonListener(SettingsPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.outer.handleButtonAction(this.outer, event);
    }
}
