/*
 * Passes each ActionEvent it receives, unchanged, to handleAction on the SettingsFrame given at
 * construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener implements ActionListener {

	private SettingsFrame owner;

	SettingsActionListener(SettingsFrame owner) {
		// Not checked for null; a null owner fails only when an action fires.
		this.owner = owner;
	}

	@Override public final void actionPerformed(ActionEvent event) {
		this.owner.handleAction(event);
	}
}
