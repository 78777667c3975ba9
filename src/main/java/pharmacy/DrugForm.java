/*
 * Builds the search window: one listener serves both the code field and Cari, and a close listener
 * serves Tutup. resetTable empties the model and loadMedicineData appends the dObat rows found for
 * the trimmed code, so calling them in that order replaces the shown list.
 */
package pharmacy;

import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import java.awt.event.ActionEvent;

/**
 * Drug search by code: ENTER in the search field or "Cari" empties the read-only list and, when
 * dObat holds that code, shows its row; "Tutup" closes the window.
 */
public final class DrugForm extends JFrame {

    /**
     * The same names are both the table headers and the dObat columns fetched, so each row's
     * values line up under their headers.
     */
    private static final String[] COLUMNS = {"kode", "nama", "stok", "satuan_beli", "harga_beli"};
    final JTextField searchField = new JTextField(15);
    final JButton searchButton = new JButton("Cari");
    final JButton closeButton = new JButton("Tutup");
    final MedicineTableModel tableModel = new MedicineTableModel(this, COLUMNS, 0);
    final JTable table = new JTable(tableModel);

    public DrugForm() {
        setTitle("Cari Obat");
        // A JTextField fires an action on ENTER, so sharing one instance sends ENTER and a click
        // on Cari down the same path.
        MedicineSearchListener searchListener = new MedicineSearchListener(this);
        searchField.addActionListener(searchListener);
        searchButton.addActionListener(searchListener);
        closeButton.addActionListener(new DrugFormCloseListener(this));
        JPanel searchPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        searchPanel.add(new JLabel("Kode"));
        searchPanel.add(searchField);
        searchPanel.add(searchButton);
        searchPanel.add(closeButton);
        getContentPane().add(searchPanel, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        // The size is set before centring because setLocationRelativeTo(null) centres the window
        // by its current size.
        setSize(700, 400);
        setLocationRelativeTo(null);
    }

    static void resetTable(DrugForm form) {
        form.tableModel.setRowCount(0);
    }

    static String getSearchField(DrugForm form) {
        // Surrounding spaces are trimmed, so " A01 " is searched as "A01".
        return form.searchField.getText().trim();
    }

    void loadMedicineData() {
        // Rows are appended without clearing, so two calls without resetTable in between show each
        // match twice.
        for (String[] row : DatabaseHelper.getDataWhere("dObat", COLUMNS, null, null, "kode", getSearchField(this))) {
            tableModel.addRow(row);
        }
    }

    /** "Tutup" closes the window. */
    static void handleAction(DrugForm form, ActionEvent event) {
        form.dispose();
    }
}
