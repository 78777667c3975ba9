/*
 * Passes every action event it receives straight to the settings panel given at construction,
 * which decides how to respond.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener implements ActionListener {

    private SettingsPanel panel;

    SettingsActionListener(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.onAction(event);
    }

    
}
