package gui;

import javax.swing.table.DefaultTableModel;

/**
 * This is a non-editable version of the default table model.
 */
@SuppressWarnings("serial") final class NonEditableTableModel extends DefaultTableModel {
    /**
     * Constructs the non-editable table model with no rows.
     *
     * @param  columnModel      the column names
     * @param  numberOfColumns  ignored
     */
    NonEditableTableModel(final Object[] columnModel, final int numberOfColumns) {
        // Column count comes from the array length alone; three names give zero rows and three
        // columns.
        super(columnModel, 0);
    }

    /**
     * Indicates if the specified cell is editable.
     *
     * @param  row  the row index
     * @param  col  the column index
     */
    @Override
    public final boolean isCellEditable(final int row, final int col) {
        // JTable never opens an editor for any cell; setValueAt still changes values directly.
        return false;
    }
}
