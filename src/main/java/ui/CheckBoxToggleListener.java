package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reads the check box state from the panel, not from the event source.
 */
final class CheckBoxToggleListener
implements ActionListener {
    private SettingsPanel panel;

    CheckBoxToggleListener(SettingsPanel settingsPanel) {
        this.panel = settingsPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The text field is only editable while the check box is selected; it is cleared otherwise.
        this.panel.textField.setEnabled(this.panel.checkBox.isSelected());
        if (!this.panel.checkBox.isSelected()) {
            this.panel.textField.setText("");
        }
        // Focus is requested on every toggle, even right after the field is disabled.
        this.panel.textField.requestFocus();
    }
}
