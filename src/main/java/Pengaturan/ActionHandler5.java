package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to SettingsFrame.handleAction5; the panel passed in must
 * not be null.
 */
final class ActionHandler5 implements ActionListener{
	private SettingsFrame outer;
	ActionHandler5(SettingsFrame s){outer=s;}
	@Override
	public final void actionPerformed(ActionEvent s){
		outer.handleAction5(s);
	}
}
