package gui;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Lookup table shown in its dialog: a double-click picks the first column of the selected row
 * into name, sets editing and closes the dialog (DoubleClickDisposer).
 */
final class TableView extends JPanel {

    static boolean editing;
    static String name;
    static JTable dataTable;
    int selectedRow;
    // The view that holds the lookup dialog.
    final TableView owner = this;
    final JDialog dialog = new JDialog();

    TableView(DefaultTableModel model) {
        initComponents(model);
    }

    private void initComponents(DefaultTableModel model) {
        dataTable = new JTable(model);
        dataTable.getSelectionModel().addListSelectionListener(event -> selectedRow = dataTable.getSelectedRow());
        dataTable.addMouseListener(new DoubleClickDisposer(this));
        add(new JScrollPane(dataTable));
        dialog.add(this);
        dialog.pack();
    }
}
