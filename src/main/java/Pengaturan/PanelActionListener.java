/*
 * Forwards each action event, together with the panel given at construction, to the static
 * SettingsPanel.handleActionPerformed.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionListener
implements ActionListener {
    private SettingsPanel outer;

    PanelActionListener(SettingsPanel settingsPanel) {
        this.outer = settingsPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the stored panel is passed explicitly.
        SettingsPanel.handleActionPerformed(this.outer, event);
    }
}
