package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener implements ActionListener {

	private SettingsWindow window;

	SettingsActionListener(SettingsWindow window) {
		this.window = window;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		// Forwards every event to the static handler, together with its bound window.
		SettingsWindow.handleAction(
				window,
				event
			);
	}

}
