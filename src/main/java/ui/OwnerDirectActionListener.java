/*
 * Calls the one-argument handleAction on the stored Owner per event; OwnerFirstActionListener uses
 * the static two-argument form instead.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerDirectActionListener implements ActionListener{
	private Owner outer;
	OwnerDirectActionListener(Owner outer){
		this.outer=outer;
		}
	@Override
	public final void actionPerformed(ActionEvent e){outer.handleAction(e);}
}
