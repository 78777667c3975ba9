package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener4 implements ActionListener {
    private SettingsForm settingsPanel;

    SettingsListener4(SettingsForm outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The same event object reaches handleAction4; nothing is filtered or copied here.
        settingsPanel.handleAction4(evt);
    }
}
