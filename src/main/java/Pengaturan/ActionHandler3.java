package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to SettingsFrame.handleAction3; the panel passed in must
 * not be null.
 */
final class ActionHandler3 implements ActionListener{
	private SettingsFrame outer;
	ActionHandler3(SettingsFrame s){outer=s;}
	@Override
	public final void actionPerformed(ActionEvent s){
		outer.handleAction3(s);
	}
}
