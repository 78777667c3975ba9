/*
 * Action listener that calls handleAction on the SettingsDialog it holds, passing that same dialog
 * and each event it receives.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogActionListener2
implements ActionListener {

    private SettingsDialog outer;

    SettingsDialogActionListener2(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.outer.handleAction(this.outer, event);
    }
}
