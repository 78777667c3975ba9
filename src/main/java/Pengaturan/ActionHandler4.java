package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to SettingsFrame.handleAction4; the panel passed in must
 * not be null.
 */
final class ActionHandler4 implements ActionListener{
	private SettingsFrame outer;
	ActionHandler4(SettingsFrame s){outer=s;}
	@Override
	public final void actionPerformed(ActionEvent s){
		outer.handleAction4(s);
	}
}
