/*
 * Builds a panel that puts its own DefaultTableModel into a table shared by every instance, adds a
 * TableRowDoubleClickListener to that table and shows a count label beside it. Because table,
 * valueMap and the three flags are static, a second panel replaces the table's model and adds one
 * more listener. rowValueAt reads one row of a panel's model as comma-separated text.
 */
package CyteLin;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Editable table: a double-click (TableRowDoubleClickListener) puts the pending values back into
 * the row, keyed by column name, and shows the row count.
 */
final class DataPanel extends JPanel {

    final JLabel countLabel = new JLabel();
    final DefaultTableModel model = new DefaultTableModel();
    static final JTable table = new JTable();
    static final Map<String, String> valueMap = new HashMap<>();
    static boolean editing;
    static boolean busy;
    static boolean rowPending;

    DataPanel() {
        initComponents();
    }

    private void initComponents() {
        table.setModel(model);
        table.addMouseListener(new TableRowDoubleClickListener(this));
        add(new JScrollPane(table));
        add(countLabel);
    }

    /**
     * Editability follows the shared table's enabled state, not the model.
     */
    boolean isEditable() {
        return table.isEnabled();
    }

    void refreshView() {
        // Does nothing.
    }

    String rowCountText() {
        // Counts rows of this panel's model, which may differ from the table's model once a later
        // panel replaced it.
        return String.valueOf(model.getRowCount());
    }

    static String rowValueAt(DataPanel panel, int row) {
        StringBuilder values = new StringBuilder();
        for (int column = 0; column < panel.model.getColumnCount(); column++) {
            // Only the first column gets no separator: values A, B, C give "A, B, C", and a null
            // cell appends "null".
            values.append(column == 0 ? "" : ", ").append(panel.model.getValueAt(row, column));
        }
        return values.toString();
    }
}
