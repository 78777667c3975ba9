package NorneLin;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener of the form: closing the window runs the form's action,
 * opening it prepares the start date picker.
 */

final class ReportWindowListener extends WindowAdapter {
	
	private OpeningBalanceForm form;

	ReportWindowListener(OpeningBalanceForm form) {
		this.form = form;
	}

	public final void windowClosing(WindowEvent windowevent) {
		// Passes a null event, so runAction must handle a null argument when the window closes.
		OpeningBalanceForm.runAction(form, null);
	}

	public final void windowOpened(WindowEvent windowevent) {

		form.startDate.setFormats(new String[] { "dd-MM-yyyy" });
		form.startDate.setDate(util.ReportUtil.monthBegin(2));

		OpeningBalanceForm.loadStartDate(form);
		OpeningBalanceForm.loadEndDate(form);
		String tanggalSaldoAwal = database.DatabaseHelper.getEarliestDate();
		System.out.println("tanggalSaldoAwal " + tanggalSaldoAwal);
		// Keeps the first 8 characters and appends "01"; a stored value shorter than 8 characters
		// makes substring throw.
		String tahun = tanggalSaldoAwal.substring(0, 8);
		// first day of the opening balance month
		String tanggalList = tahun + "01";
		// Replaces the period start set above, so the picker opens on the first day of the opening
		// balance month.
		form.startDate.setDate(util.ReportUtil.parseIsoDate(tanggalList));
	}
}
