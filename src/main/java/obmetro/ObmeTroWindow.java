package obmetro;
import java.awt.Component;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public final class ObmeTroWindow extends JFrame {

    // Fixes the first column at 40px and sizes the others to their widest cell in the first 20 rows, capped at 250px.
    public static void adjustColumnWidths(JTable jTable) {
        TableColumn tableColumn;
        // Only the first 20 rows are measured, so a table with 5 rows measures all 5.
        int rowCount = (jTable.getRowCount() < 20) ? jTable.getRowCount() : 20;
        for (int n = 0; n < jTable.getColumnCount(); n++) {
            tableColumn = jTable.getColumnModel().getColumn(n);
            if (n == 0) {
                tableColumn.setMaxWidth(40);
                tableColumn.setMinWidth(40);
                continue;
            }
            int n2 = tableColumn.getMinWidth();
            // Columns whose minimum width is zero or less keep their current widths.
            if (n2 <= 0) continue;
            int maxWidth = tableColumn.getMaxWidth();
            for (int i = 0; i < rowCount; ++i) {
                Component prepareRenderer = jTable.prepareRenderer(jTable.getCellRenderer(i, n), i, n);
                // Adds the intercell gap so the widest cell is not clipped.
                int width = prepareRenderer.getPreferredSize().width + jTable.getIntercellSpacing().width;
                n2 = Math.max(n2, width);
                if (n2 >= maxWidth) {
                    n2 = maxWidth;
                }
                // The 250px cap applies after the column's own maximum, so a 300px maximum still
                // yields 250.
                if (n2 > 250) {
                    n2 = 250;
                }
                tableColumn.setPreferredWidth(n2);
            }
        }
    }

    static void refreshSelectedRows() {
        if (rowList != null) {
            rowList.clear();
        }
        selectedRows = table.getSelectedRows();
        for (int i = 0; i < selectedRows.length; ++i) {
            // Stores column 1 of each selected row as text, using view row indices.
            rowList.add(table.getValueAt(selectedRows[i], 1).toString());
        }
    }

    static void updatePagingControls() {
        // Recounts first so the button states and the page label use the current count.
        recordCount = getRecordCount();
        if (currentPage <= 1) {
            prevButton.setEnabled(false);
        } else {
            prevButton.setEnabled(true);
        }
        if (currentPage >= getPageCount()) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
        reloadRows();
        pageLabel.setText("Page " + currentPage + " / " + getPageCount());
    }

    static int getPageCount() {
        return (int) Math.ceil(recordCount / pageSize) + 1;
    }

    private static int getRecordCount() {
        return RowFactory.buildRows(columnNames, rowData, headerButton, table, null, null, null, null, currentPage, pageSize, filterValue, sortKey, totalLabel).length;
    }
}
