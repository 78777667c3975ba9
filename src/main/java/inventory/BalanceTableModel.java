/*
 * Table model that takes its column names and starting row count from the caller.
 */
package inventory;

import javax.swing.table.DefaultTableModel;

/** Read-only converted balances of the conversion panel. */
final class BalanceTableModel extends DefaultTableModel {

    BalanceTableModel(KonversiPanel panel, Object[] columnNames, int rowCount) {
        super(columnNames, rowCount);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        // Returning false for every row and column keeps each cell read-only in a JTable.
        return false;
    }
}
