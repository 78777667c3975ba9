/*
 * On any action, asks the chooser to load the layer named by the selector's currently selected
 * item, as text.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChooserActionHandler implements ActionListener
{
	private Chooser chooser;
	
	ChooserActionHandler(Chooser c)
	{
		chooser = c;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		chooser.getLayer(chooser.selector.getSelectedItem().toString());
	}
}
