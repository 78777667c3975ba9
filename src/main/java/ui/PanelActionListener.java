/*
 * Forwards each action event, unchanged, to the panel given at construction, which decides how to
 * handle it.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionListener implements ActionListener {
	private Panel panel;
	
	PanelActionListener(final Panel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent event) {
		panel.onButtonAction(event);
	}
}
