/*
 * Relays each action event to the SettingsPanel supplied at construction by calling its
 * handleAction, so the panel handles the event itself.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelActionListener
        implements ActionListener {
    private SettingsPanel owner;

    SettingsPanelActionListener(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.handleAction(event);
    }
}
