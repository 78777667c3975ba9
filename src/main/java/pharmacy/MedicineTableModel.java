/*
 * A table model that starts with the given column headers and no rows.
 */
package pharmacy;

import javax.swing.table.DefaultTableModel;

final class MedicineTableModel extends DefaultTableModel {
    MedicineTableModel(final DrugForm factory, final Object[] columnNames, final int rowCount) {
        super(columnNames, 0);
    }
    
    @Override
    public final boolean isCellEditable(final int row, final int column) {
        // Every cell is read-only.
        return false;
    }
}
