/*
 * Reacts to the preset combo of a SettingsWindow. "Default" applies the default path, "Custom"
 * reads a path through ConfigFile using command and applies it, and any other item applies an
 * empty path. Each branch records its choice in the shared static SettingsWindow.customPath.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

final class PresetActionListener implements ActionListener {

    private SettingsWindow owner;
    private String command;

    PresetActionListener(SettingsWindow owner, String command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        // equals is called on the selected item, so a combo with nothing selected would throw
        // here.
        if (owner.presetBox.getSelectedItem().equals("Default")) {
            SettingsWindow.customPath = SettingsWindow.defaultPath;
            owner.apply(SettingsWindow.customPath);
        } else if (owner.presetBox.getSelectedItem().equals("Custom")) {
            try {
                String load;
                if ((load = ConfigFile.read(this.command)) == null) {
                    // Nothing could be loaded: fall back to the default preset
                    SettingsWindow.customPath = this.command;
                    owner.presetBox.setSelectedItem("Default");
                    owner.resetCustom();
                } else {
                    SettingsWindow.customPath = load;
                    owner.presetBox.setSelectedItem("Custom");
                    owner.apply(SettingsWindow.customPath);
                }
            } catch (Exception ex) {
                Logger.getLogger(SettingsWindow.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            // The text "null", not a null reference, marks that no preset path is in use.
            SettingsWindow.customPath = "null";
            owner.apply("");
        }
    }

}
