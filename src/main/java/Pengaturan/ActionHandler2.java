/*
 * Forwards every action event unchanged to SettingsFrame.handleAction2; the frame passed in must
 * not be null.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler2 implements ActionListener{
	private SettingsFrame outer;
	ActionHandler2(SettingsFrame s){outer=s;}
	@Override
	public final void actionPerformed(ActionEvent s){
		outer.handleAction2(s);
	}
}
