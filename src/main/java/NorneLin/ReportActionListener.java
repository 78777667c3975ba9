/*
 * Forwards each Swing action event, together with the form this listener was built for, to the
 * form's static runAction handler.
 */
package NorneLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReportActionListener implements ActionListener {

	private OpeningBalanceForm form;

	ReportActionListener(OpeningBalanceForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent ae) {
		OpeningBalanceForm.runAction(form, ae);
	}

}
