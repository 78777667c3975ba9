/*
 * Passes each action event, together with the panel given at construction, to ReportPanel's static
 * handler.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReportListener implements ActionListener {
	private ReportPanel panel;
	
	ReportListener(ReportPanel reportPanel) {
		this.panel = reportPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
    	ReportPanel.handleAction(this.panel, e);
    }
}
