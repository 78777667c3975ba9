/*
 * Sends each action event to handleSave on its SettingsWindow, which registers this listener on
 * its Simpan button.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsSaveListener implements ActionListener {
	private SettingsWindow owner;

	SettingsSaveListener(SettingsWindow owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.owner.handleSave(event);
	}
}
