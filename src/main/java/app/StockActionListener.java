/*
 * Forwards each action event, unchanged, to MainFrame.access$2700 along with the frame given at
 * construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StockActionListener implements ActionListener {
	private MainFrame frame;
	
	StockActionListener(MainFrame frame) {
		this.frame = frame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		MainFrame.access$2700(this.frame, event);
	}
}
