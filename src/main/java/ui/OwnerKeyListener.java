/*
 * Passes each key press to the Owner's handleKeyPressed; released and typed keys hit KeyAdapter's
 * empty defaults.
 */
package ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class OwnerKeyListener extends KeyAdapter{
	private Owner outer;
	OwnerKeyListener(Owner outer){
		this.outer=outer;
		}
	@Override
	public final void keyPressed(KeyEvent e){outer.handleKeyPressed(e);}
}
