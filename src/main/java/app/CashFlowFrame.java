package app;

import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

public final class CashFlowFrame extends JFrame {

	/**
	 * Handles the form's "tambah" (add) and "ubah" (edit) modes: validates the input,
	 * writes the expense record and keeps the matching cash flow record in step.
	 */
	static void saveAction(CashFlowFrame frame, ActionEvent event) {
		if (frame.mode.equals("tambah")) {
			boolean valid;
			// The duplicate-faktur check against tBiaya runs only when the connection status
			// contains "online"; offline, the check on the list's own table further down still
			// applies.
			if (AppContext.database.connectionStatus.contains("online")
					&& AppContext.database.exists("tBiaya", "faktur", frame.fakturField.getText())) {
				Utility.helper.showMessage((JLayeredPane) null, "no faktur sudah tersedia, ganti no faktur !");
				frame.fakturField.requestFocus();
				frame.fakturField.selectAll();
				valid = false;
			} else if (Utility.helper.formatDate(frame.dateChooser.getDate()).equals("-")) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan tanggal", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.dateChooser.requestFocus();
				valid = false;
			} else if (frame.fakturField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan faktur", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.fakturField.requestFocus();
				valid = false;
			} else if (categoryBox.getSelectedItem().toString().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan kategori", "",
						JOptionPane.INFORMATION_MESSAGE);
				categoryBox.requestFocus();
				valid = false;
			} else if (frame.descriptionField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan keterangan", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.descriptionField.requestFocus();
				valid = false;
			} else if (frame.totalField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan total biaya", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.totalField.requestFocus();
				valid = false;
			} else if (frame.totalField.getText().matches("^[0-9 .]+")) {
				valid = true;
			} else {
				JOptionPane.showMessageDialog(null, "Total harus angka", "", JOptionPane.INFORMATION_MESSAGE);
				valid = false;
			}

			if (valid) {
				// This check always runs, whatever the connection status, so a faktur already in
				// the list's table is never inserted twice.
				if (!AppContext.database.exists(listView.tableName, "faktur", frame.fakturField.getText())) {
					String table = listView.tableName;
					String[] values = new String[7];
					values[0] = AppContext.formatter.text(frame.fakturField.getText());
					values[1] = AppContext.formatter.text(Utility.helper.toDbDate(frame.dateChooser.getDate()));
					values[2] = AppContext.formatter.text(Utility.helper.toTimeString(Utility.helper.now()));
					values[3] = categoryBox.getSelectedItem().toString();
					values[4] = AppContext.formatter.number(AppContext.numberFormat.unformat(
							frame.totalField.getText().isEmpty() ? "0" : frame.totalField.getText()));
					values[5] = frame.descriptionField.getText();
					values[6] = AppContext.session.username;
					if (AppContext.database.insert(table, values)) {
						JOptionPane.showMessageDialog(frame.getLayeredPane(), "berhasil di ditambahkan", "Sukses",
								JOptionPane.INFORMATION_MESSAGE);
						// every expense is also booked as an outgoing cash flow entry
						String[] cashFlow = new String[9];
						cashFlow[0] = AppContext.formatter.text(frame.fakturField.getText());
						cashFlow[1] = Utility.helper.toDbDate(frame.dateChooser.getDate());
						cashFlow[2] = Utility.helper.toTimeString(Utility.helper.now());
						cashFlow[3] = "Pengeluaran";
						cashFlow[4] = categoryBox.getSelectedItem().toString();
						// Position 5 is fixed at "0" and the total goes in position 6; edit mode
						// writes the total to the "pengeluaran" column.
						cashFlow[5] = "0";
						cashFlow[6] = AppContext.formatter.number(
								AppContext.numberFormat.unformat(frame.totalField.getText()));
						cashFlow[7] = frame.descriptionField.getText();
						cashFlow[8] = AppContext.session.username;
						// The cash flow row is only written after the expense insert succeeds; if
						// this insert fails, the expense row stays and no error is shown.
						if (AppContext.database.insert("tCashFlow", cashFlow)) {
							JOptionPane.showMessageDialog(frame.getLayeredPane(), "berhasil update CashFlow", "",
									JOptionPane.INFORMATION_MESSAGE);
						}
						listView.refreshTable();
					}
					// The dialog is closed whether or not the insert succeeded.
					Utility.helper.activeDialog.dispose();
					return;
				}
				JOptionPane.showMessageDialog(frame.getLayeredPane(),
						"faktur " + listView.currentFaktur + "sudah ada", "", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		} else if (frame.mode.equals("ubah")) {
			// Both column lists are matched by position with the four values built below, so their
			// order must stay in step.
			String[] columns = {"kategori", "total", "keterangan", "operator"};
			String[] cashFlowColumns = {"kategori", "pengeluaran", "keterangan", "operator"};
			String table = listView.tableName;
			// The rows to update are keyed by the selected row's faktur, while the cash flow
			// existence check uses the faktur field's text.
			String faktur = (String) listView.selectedRow.get(0);
			String[] values = new String[4];
			values[0] = categoryBox.getSelectedItem().toString();
			values[1] = AppContext.formatter.number(AppContext.numberFormat.unformat(
					frame.totalField.getText().isEmpty() ? "0" : frame.totalField.getText()));
			values[2] = frame.descriptionField.getText();
			values[3] = AppContext.session.username;
			if (AppContext.database.update(table, "faktur", columns, faktur, values)) {
				if (AppContext.database.exists("tCashFlow", "faktur", frame.fakturField.getText())) {
					String cashFlowFaktur = (String) listView.selectedRow.get(0);
					String[] cashFlowValues = new String[4];
					cashFlowValues[0] = categoryBox.getSelectedItem().toString();
					cashFlowValues[1] = AppContext.formatter.number(
							AppContext.numberFormat.unformat(frame.totalField.getText()));
					cashFlowValues[2] = frame.descriptionField.getText();
					cashFlowValues[3] = AppContext.session.username;
					AppContext.database.update("tCashflow", "faktur", cashFlowColumns, cashFlowFaktur, cashFlowValues);
				}
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "berhasil di update", "Sukses",
						JOptionPane.INFORMATION_MESSAGE);
				listView.refreshTable();
				Utility.helper.activeDialog.dispose();
			}
		}
	}
}
