package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListener2 implements ActionListener {
    private SettingsPanel settingsPanel;

    /**
     * Not null-checked: a null panel fails only when the first event fires.
     */
    SettingsListener2(SettingsPanel outer) {
        this.settingsPanel = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        settingsPanel.handleAction2(evt);
    }
}
