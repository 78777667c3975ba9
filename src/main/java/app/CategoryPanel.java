/*
 * Builds a modal dialog that lists, adds and deletes categories of the type picked in a combo box.
 * showDialog fills the combo, selects the given type and loads the table through configureTable,
 * which asks DatabaseHelper for the column names and rows of the source named by getComboName.
 * Static handlers hold the event logic: a table click records the row and its column-2 name in
 * defaultText, the add handler checks the typed name against every row before inserting, and the
 * delete handler removes the remembered name after confirmation. The JTable and the selection and
 * result fields are static, so all instances share them.
 */
package app;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import database.DatabaseHelper;
import util.ReportUtil;

public final class CategoryPanel extends JPanel {

    /**
     * Index of the last row recorded by tableMouseClicked.
     */
    int selectedRow;
    /**
     * Type passed to showDialog and selected in the combo before the table loads; being static,
     * the last call to showDialog sets it for every instance.
     */
    private static String selectedValue;
    /**
     * Category name from column 2 of the last clicked row; the delete handler deletes by this name
     * and shows a prompt while it is still null.
     */
    public static String defaultText;
    /**
     * Set to true once an insert succeeds and not reset in this class, so readers can tell that
     * addedCategory holds a value.
     */
    public static Boolean flag = false;
    /** Name of the category the add button inserted last; read with {@link #flag}. */
    public static String addedCategory;

    /**
     * Replaced on each configureTable call; DatabaseHelper.getAllData fills its rows.
     */
    private DefaultTableModel tableModel;
    /**
     * Built once in the constructor with this panel as content pane, then reused by each
     * showDialog call.
     */
    JDialog dialog;

    /**
     * Creates new form CategoryPanel
     */
    public CategoryPanel() {
        (new String[1])[0] = "";
        scrollPane = new JScrollPane();
        table = new JTable();
        addButton = new JButton();
        typeCombo = new JComboBox<>();
        nameField = new JTextField();
        deleteButton = new JButton();
        typeLabel = new JLabel();

        table.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));

        table.addMouseListener(new TableClickListener(this));
        scrollPane.setViewportView(table);

        addButton.setIcon(new ImageIcon(getClass().getResource("/icon/add.png"))); // NOI18N
        addButton.addActionListener(new AddButtonListener(this));

        typeCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        deleteButton.setIcon(new ImageIcon(getClass().getResource("/icon/delete16.png"))); // NOI18N
        deleteButton.addActionListener(new DeleteButtonListener(this));

        typeLabel.setText("Jenis Kas");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                .addComponent(typeLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addGap(26, 26, 26)
                                                .addComponent(typeCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                .addComponent(nameField)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(typeLabel)
                                        .addComponent(typeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 259, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(addButton)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(deleteButton)))
                                .addContainerGap())
        );

        //prepare dialog
        dialog = new JDialog();
        // Being modal, the dialog makes show() in showDialog block until it closes, so a caller
        // can read flag and addedCategory right after showDialog returns.
        dialog.setModal(true);
        dialog.setContentPane(this);
        // pack sizes the dialog from the layout's preferred sizes and must run before the
        // centering below, which reads getSize.
        dialog.pack();
        dialog.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog on screen: a 1920-wide screen and a 300-wide dialog give x = 960 -
        // 150 = 810.
        dialog.setLocation(screenSize.width / 2 - dialog.getSize().width / 2, screenSize.height / 2 - dialog.getSize().height / 2);

        table.addMouseListener(new TableMouseHandler(this));

    }

    /**
     * method untuk menampilkan dialog
     *
     * @param selectedValue
     * @param cb_init
     */
    public final void showDialog(String selectedValue, String cb_init) {
        // Assigns the static field through the instance, so the value is shared by every panel.
        this.selectedValue = selectedValue;
        // Fills the combo from the "comboJenisKas" source first, so the selection below can match
        // one of the loaded entries.
        ReportUtil.setupPlainCombo(this.typeCombo, "comboJenisKas");
        this.typeCombo.setSelectedItem(this.selectedValue);
        // Loads the table for the type now selected, since getComboName reads the combo.
        this.configureTable();
        // The listener is attached after the first load, so the setSelectedItem call above does
        // not reach it.
        this.typeCombo.addActionListener(new TypeComboListener(this));
        dialog.setTitle("Tambah Kategori " + cb_init);
        // With cb_init "Biaya" the combo is disabled, so the table stays on the type given in
        // selectedValue.
        if (dialog.getTitle().equals("Tambah Kategori Biaya")) {
            this.typeCombo.setEnabled(false);
        }
        dialog.show();
    }

    private String getSelectedType() {
        // Requires a selected item; a combo with no selection makes getSelectedItem return null
        // and this call throw.
        return typeCombo.getSelectedItem().toString();
    }

    final void configureTable() {
        // Both the column names and the rows come from the same source named by getComboName.
        String[] columnName = DatabaseHelper.getColumnNames(getComboName());
        // Starts with zero rows; getAllData adds them.
        tableModel = new NonEditableTableModel(this, columnName, 0);
        table.setRowHeight(20);
        DatabaseHelper.getAllData(getComboName(), columnName, tableModel, table);

        // hide the first two columns
        for (int i = 0; i < 2; i++) {
            // Min and max width 0 hide the first two columns while keeping them in the model, so
            // index 2 in getValueAt still reaches the name column.
            table.getColumnModel().getColumn(i).setMinWidth(0);
            table.getColumnModel().getColumn(i).setMaxWidth(0);
        }
    }

    final String getCategoryName() {
        // Text from the name field passed through ReportUtil.capitalize; both the duplicate check
        // and the insert use this form.
        return ReportUtil.capitalize(this.nameField.getText());
    }

    final String getComboName() {
        // Only the exact text "Pengeluaran" picks comboKategoriPengeluaran; any other selection
        // picks comboKategoriPemasukan.
        return (getSelectedType().equals("Pengeluaran") ? "comboKategoriPengeluaran" : "comboKategoriPemasukan");
    }

    // category name is kept in column 2
    static String getCellText(int selectedRow) {
        return table.getValueAt(selectedRow, 2).toString();
    }

    // table click: remember the selected row and its category name
    static void tableMouseClicked(CategoryPanel panel, MouseEvent event) {
        // getSelectedRow returns -1 when no row is selected, and getValueAt then fails on that
        // index.
        panel.selectedRow = table.getSelectedRow();
        defaultText = table.getValueAt(panel.selectedRow, 2).toString();
    }

    // add button: insert the typed category unless it already exists
    static void addButtonActionPerformed(CategoryPanel panel, ActionEvent event) {
        // An empty field skips to the prompt at the end; a field holding only spaces is not empty
        // and goes on to the check.
        if (!panel.nameField.getText().isEmpty()) {
            boolean unique = true;
            // Compares case-insensitively: with a row "Rent", the input "rent" is found as a
            // duplicate and nothing is inserted.
            for (int row = 0; row < table.getRowCount(); row++) {
                System.out.println(getCellText(row).toLowerCase());
                if (panel.getCategoryName().toLowerCase().equals(getCellText(row).toLowerCase())) {
                    unique = false;
                    break;
                }
            }
            if (unique) {
                // The new id from getGenerateNewId("kategori") comes first and the name second,
                // the order in which setData receives them.
                String[] values = {DatabaseHelper.getGenerateNewId("kategori"), panel.getCategoryName()};
                if (DatabaseHelper.setData(panel.getComboName(), values)) {
                    // Only a successful insert sets flag and addedCategory and reloads the table.
                    flag = true;
                    addedCategory = panel.getCategoryName();
                    panel.configureTable();
                }
                // The field is cleared whether or not the insert succeeded.
                panel.nameField.setText("");
                return;
            }
            JOptionPane.showMessageDialog(null, "Kategori " + panel.getCategoryName() + " sudah dibuat", "Name exist", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null, "isi nama kategori", "", JOptionPane.INFORMATION_MESSAGE);
    }

    // delete button: remove the selected category after confirmation
    static void deleteButtonActionPerformed(CategoryPanel panel, ActionEvent event) {
        // defaultText is null until a table row has been clicked.
        if (defaultText != null) {
            // Because && stops early, deleteSingleData runs only after the user confirms; it
            // matches rows on the "nama" column against the remembered name.
            if (ReportUtil.confirmDialog((JLayeredPane) null, "hapus", "hapus " + defaultText)
                    && DatabaseHelper.deleteSingleData(panel.getComboName(), "nama", defaultText)) {
                panel.configureTable();
                return;
            }
        } else {
            ReportUtil.showMessage((JLayeredPane) null, "pilih item");
        }
    }

    /**
     * Static, so the static handlers reach the table without a panel reference; each new
     * CategoryPanel replaces it for all instances.
     */
    static JTable table;
    private JButton deleteButton;
    private JButton addButton;
    private JComboBox typeCombo;
    /**
     * Package-visible so the static handlers can read and clear it.
     */
    JTextField nameField;
    private JLabel typeLabel;
    private JScrollPane scrollPane;
}
