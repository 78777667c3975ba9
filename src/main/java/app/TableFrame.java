package app;
import java.awt.Cursor;
import javax.swing.JFrame;
import javax.swing.table.DefaultTableCellRenderer;

public final class TableFrame extends JFrame {

	static void showBusyCursor() {
		table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		new LoadTask().execute();
	}

	public static void refreshTable() {
		if(table.getRowCount()==0) {
			// an empty table is padded with blank rows
			String[] emptyRow = new String[table.getColumnCount()];
			for(int i=0; i< emptyRow.length; i++) {
				emptyRow[i] = "";
			}
			// Adds 25 blank rows from one empty-string array sized to the column count.
			for(int i=0; i<25; i++) {
				model.addRow(emptyRow);
			}

			MainWindow.instance.detailTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
			table.setRowHeight(27);
			// Returning here keeps the blank padding at height 27, without the row style renderer.
			return;
		}
		table.setDefaultRenderer(Object.class, new TableStyle.RowRenderer());
		// An extra row height of 4 gives rows of 32.
		table.setRowHeight(28 + TableStyle.metrics.extraRowHeight);
	}

	private static void saveTransactionSettings() {
		Pengaturan.store.reset(settingsTable);
		Pengaturan.store.save(transactionTable, columnLayout, "transaksi");
		Pengaturan.store.saveAll(productTable, columnLayout);
	}
}
