package app;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Table part of the main window's list (app.MainMenuFrame): table and model are its list, which
 * the main window sets; refreshTable runs on each change of the loaded list (gui.TableChangeListener).
 */
public final class TableFrame extends JFrame {

	static JTable table;
	static DefaultTableModel model;

	public static void handleEvent(TableFrame frame, ActionEvent event) {
		// Does nothing.
	}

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

			Login.Login_2.nextWindow.detailTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
			table.setRowHeight(27);
			// Returning here keeps the blank padding at height 27, without the row style renderer.
			return;
		}
		table.setDefaultRenderer(Object.class, new CellColorRenderer());
		// An extra row height of 4 gives rows of 32.
		table.setRowHeight(28 + DatabaseConfig.rowPadding);
	}
}
