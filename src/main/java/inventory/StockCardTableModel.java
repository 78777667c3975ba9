package inventory;

import javax.swing.table.DefaultTableModel;

/** Read-only stock card rows of the conversion panel. */
final class StockCardTableModel extends DefaultTableModel {

    StockCardTableModel(KonversiPanel panel, Object[] columnNames, int rowCount) {
        super(columnNames, rowCount);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        return false;
    }
}
