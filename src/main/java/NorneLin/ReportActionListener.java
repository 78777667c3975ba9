package NorneLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReportActionListener implements ActionListener {

	private ReportForm form;

	ReportActionListener(ReportForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent ae) {
		ReportForm.runAction(form, ae);
	}

}
