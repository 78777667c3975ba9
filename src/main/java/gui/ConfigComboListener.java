/*
 * Keeps the text field of one ConfigPanel in step with that panel's combo box.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfigComboListener implements ActionListener {
	private ConfigPanel panel;
	
	ConfigComboListener(ConfigPanel configPanel) {
		this.panel = configPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// With no selected item the field is set to an empty string instead of the text "null".
		this.panel.textField.setText(this.panel.comboBox.getSelectedItem() == null ? "" : this.panel.comboBox.getSelectedItem().toString());
	}
}
