package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener5 implements ActionListener {
    private SettingsPanel settingsPanel;

    /**
     * The field is never reassigned, so every event goes to this one panel.
     */
    SettingsListener5(SettingsPanel outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction5(evt);
    }
}
