/*
 * Routes each ActionEvent to onAction of the SettingsPanel given at construction; the listener
 * holds no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelOnActionListener implements ActionListener
{
	private SettingsPanel owner;

	SettingsPanelOnActionListener(final SettingsPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		owner.onAction(e);
	}
}
