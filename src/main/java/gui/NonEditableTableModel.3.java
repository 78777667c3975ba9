package gui;

import javax.swing.table.DefaultTableModel;

final class NonEditableTableModel extends DefaultTableModel {

	NonEditableTableModel(TablePanel paramMainGUI, Object[] paramArrayOfObject, int paramInt) {
		// Columns come from the array, and the table always starts with no rows.
		super(paramArrayOfObject, 0);
	}

	@Override
	public final boolean isCellEditable(int paramInt1, int paramInt2) {
		return false;
	}
}
