/*
 * Builds a read-only Swing table model with the given column headers and no starting rows.
 */
package NorneLin;

import javax.swing.table.DefaultTableModel;

final class ReportTableModel extends DefaultTableModel {

	ReportTableModel(OpeningBalanceForm form, Object columns[], int i) {
		super(columns, 0);
	}

	public final boolean isCellEditable(int i, int j) {
		return false;
	}
}
