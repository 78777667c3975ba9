/*
 * Action listener that hands every received event, along with the SettingsForm given at
 * construction, to SettingsForm.access$500.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandlerTwo implements ActionListener {
    private SettingsForm outer;

    ActionHandlerTwo(SettingsForm outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingsForm.access$500(this.outer,
                event);
    }
}
