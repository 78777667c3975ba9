package app;

import Pengaturan.AksesTombol;
import database.DatabaseHelper;
import gui.Shortcut;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import ui.ColumnChooser;
import util.ReportUtil;
import util.Session;

/**
 * Most fields are static, so every SelectionFrame instance shares them and they outlive any one window;
 * only the non-static fields are per frame.
 */
public final class SelectionFrame extends JFrame {

    public static Boolean flagOne = Boolean.FALSE;
    public static Boolean flagTwo = Boolean.FALSE;

    private static String[] columnNames;
    static int[] sortColumns;
    static DefaultTableModel tableModel;
    public static JDialog dialog;
    public static ArrayList rowList = new ArrayList<>();
    /**
     * Pages count from 1, while the row offset starts at 0.
     */
    static int currentPage = 1;
    private static int pageSize = 25;
    private static int rowOffset = 0;
    static String orderText;
    static String searchHint = "Cari...";
    static String searchLabelText = AppStrings.defaultLabelText;
    /**
     * -1 means no row is selected, the same value JTable.getSelectedRow returns when nothing is
     * selected.
     */
    int selectedRow = -1;
    Map rowMap = new HashMap<>();
    public static String dateKey = "tanggal";
    public static String sortDirection = "asc";
    JLabel countLabel;
    JTextField searchField;
    private static JLabel infoLabel;
    private static JLabel statusLabel;
    private static JLabel pageLabel;
    private JLabel messageLabel;
    private static JPanel headerPanel;
    private JScrollPane scrollPane;
    JPanel contentPanel;
    JButton searchButton;
    private static JLabel totalLabel;
    public static HashMap paramMap = new HashMap<>();
    public static String queryText;
    public static JTable table;

    // Looks up the operator value for the key, unless the key is still pending
    public static boolean isPendingEnabled(String key) {
        if (!key.contains("Pending")) {
            String op = DatabaseHelper.getOneData("dOperator", key, "kode", Session.operatorCode);
            return Boolean.parseBoolean(op);
        }
        return false;
    }

    public final void setBaseName(String name) {
        baseName = name;
        requestName = baseName + "_req";
        showSelectionDialog();
    }

    static boolean isRole(final String s) {
        final String[] roles = { "suplier", "dokter", "pelanggan", "sales", "karyawan" };
        for (int i = 0; i < roles.length; ++i) {
            final String role = roles[i];
            // Compares case-insensitively, so "Dokter" matches.
            if (role.toLowerCase().equals(s.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // Shows a modal selection dialog centred on the screen
    private void showSelectionDialog() {
        dialog = new JDialog();
        // Drops the first character, so an empty name throws.
        dialog.setTitle("Pilih " + baseName.substring(1));
        dialog.setModal(true);
        dialog.setContentPane(contentPanel);
        dialog.pack();
        dialog.setResizable(true);
        final Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Needs the packed size; a 400x300 dialog on a 1920x1080 screen lands at (760, 390).
        dialog.setLocation(d.width / 2 - dialog.getSize().width / 2, d.height / 2 - dialog.getSize().height / 2);
        dialog.addWindowListener(new DialogWindowListener(this));
        keyTarget.addKeyListener(new DialogKeyListener(this));
        // Modal, so this call and setBaseName block until the dialog closes; listeners must be
        // attached before it.
        dialog.setVisible(true);
    }

    // Clears the selection of the shared tables, if they exist.
    static void clearSelections() {
        if (table != null) {
            table.clearSelection();
        }
        if (table != null) {
            table.clearSelection();
        }
    }

    // Binds every shortcut to its action on the content panel, then shows the panel.
    static void installShortcuts(SelectionFrame frame) {
        ActionMap actionMap = frame.contentPanel.getActionMap();
        InputMap inputMap = frame.contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // WHEN_IN_FOCUSED_WINDOW lets a shortcut fire while any component in this window has
        // focus. If two shortcuts share a keystroke, the later one replaces the earlier binding.
        for (Shortcut shortcut : Shortcut.getValues()) {
            actionMap.put(shortcut.getName(),
                    new ShortcutAction(frame, shortcut.getName()));
            inputMap.put(shortcut.getKeyStroke(), shortcut.getName());
        }
        frame.contentPanel.setActionMap(actionMap);
        frame.contentPanel.setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW, inputMap);
        frame.contentPanel.setVisible(true);
    }

    // Master data tables are ordered by name and may get new entries;
    // all others are ordered by date and hide the add button.
    static void updateAddButton(SelectionFrame frame, String tableName) {
        String[] masterTables = new String[]{"obat", "suplier", "dokter", "pelanggan", "sales", "karyawan"};
        boolean masterData = false;
        for (String name : masterTables) {
            // Matching ignores case, so "OBAT" counts as master data. A null tableName throws
            // here.
            if (name.toLowerCase().equals(tableName.toLowerCase())) {
                masterData = true;
                break;
            }
        }
        if (masterData) {
            orderColumn = "nama";
            frame.addButton.setVisible(true);
            // The label keeps the caller's casing, so "Obat" gives "Tambah Obat".
            frame.addButton.setText(new StringBuilder("Tambah ")
                    .append(tableName).toString());
            return;
        }
        // orderColumn is static, so the last table shown sets the ordering for every frame.
        orderColumn = "tanggal";
        frame.addButton.setVisible(false);
    }

    // Shows the edit button only for tables that are not read-only.
    static void updateEditButton(SelectionFrame frame, String tableName) {
        if (!isReadOnly(tableName)) {
            frame.editButton.setVisible(true);
            return;
        }
        frame.editButton.setVisible(false);
    }

    // Steps back one page, never below the first.
    static void previousPage(SelectionFrame frame, MouseEvent event) {
        if (currentPage > 1) {
            currentPage--;
            refreshPage();
        }
    }

    // Steps forward one page, never past the last.
    static void nextPage(SelectionFrame frame, MouseEvent event) {
        if (currentPage < getPageCount()) {
            currentPage++;
            refreshPage();
        }
    }

    // The text after its first seven characters names the category to open.
    static void selectCategory(SelectionFrame frame, ActionEvent event) {
        String s;
        // Text under seven characters throws StringIndexOutOfBoundsException. Only an exact "Obat"
        // opens the medicine form; any other remainder goes to ItemForm as the category.
        if ((s = frame.addButton.getText()
                .substring(7)).equals("Obat")) {
            medicineSelected = Boolean.TRUE;
            (FormRegistry.instance.medicineForm = new FormRegistry.MedicineForm())
                    .open();
            // The page is rebuilt only when the form reports a change.
            if (FormRegistry.instance.changed) {
                refreshPage();
                return;
            }
        } else {
            new FormRegistry.ItemForm()
                    .open(s);
            if (FormRegistry.ItemForm.changed) {
                refreshPage();
            }
        }
    }

    // Edit opens the form of "Tambah <tabel>" with the selected row; Simpan updates that row.
    static void editSelected(SelectionFrame frame, ActionEvent event) {
        int selected = table.getSelectedRow();
        if (selected < 0) {
            return;
        }
        Map<String, String> row = new HashMap<>();
        for (int i = 0; i < table.getColumnCount(); i++) {
            Object value = table.getValueAt(selected, i);
            row.put(table.getColumnName(i).replace(" ", "_").toLowerCase(), value == null ? "" : value.toString());
        }
        new FormRegistry.ItemForm().open(frame.addButton.getText().substring(7), row);
        if (FormRegistry.ItemForm.changed) {
            refreshPage();
        }
    }

    static void focusResults(SelectionFrame frame) {
        frame.searchField.requestFocus(false);
        table.requestFocus(false);
        // setRowSelectionInterval throws on an empty table, hence the row count check.
        if (table.getRowCount()
                > 0) {
            table.setRowSelectionInterval(0,
                    0);
        }
    }

    /**
     * Pages count from 1; the argument is ignored.
     */
    static int resetPage(int i) {
        currentPage = 1;
        return 1;
    }

    public static void initTable() {
        viewMode = 1;
        searchHint = "Cari...";
        // DatabaseConfig columns apply only to the "dObat_req" key; other keys read from DatabaseHelper.
        if (DatabaseConfig.columns
                != null
                && settingsKey.equals("dObat_req")) {
            columnNames = DatabaseConfig.columns;
        } else {
            columnNames = DatabaseHelper.getColumnNames(formCode);
        }
        String[] ss = new String[columnNames.length];
        for (int i = 0; i
                < columnNames.length; i++) {
            ss[i] = ReportUtil.capitalize(columnNames[i]
                    .replace("_", " "));
        }
        tableModel = new NonEditableTableModel(ss,
                0);
        loadTableData();
        if (formCode.equals("dObat")) {
            CellColorRenderer.stokColumn = 4;
            CellColorRenderer.stokMinColumn = 7;
            CellColorRenderer.expiredColumn = 27;
            CellColorRenderer.statusColumn = 0;
        } else {
            // These indices are static and shared, so they are reset here; otherwise values set
            // for "dObat" would carry into other forms.
            CellColorRenderer.stokColumn = 0;
            CellColorRenderer.stokMinColumn = 0;
            CellColorRenderer.expiredColumn = 0;
            CellColorRenderer.statusColumn = 0;
        }
        table.setDefaultRenderer(Object.class,
                new CellColorRenderer());
        // The check receives the form code minus its first character.
        if (!showsAllColumns(formCode.substring(1))) {
            String[] ss1;
            if (DatabaseConfig.columnVisibility
                    != null
                    && settingsKey.equals("dObat_req")) {
                ss1 = DatabaseConfig.columnVisibility;
            } else {
                ss1 = DatabaseHelper.getOneData("aturKolom",
                        settingsKey,
                        "kode", "aturKolom").split("-");
            }
            // Collapse every column whose visibility flag is not "true"
            for (int i = 0; i < ss1.length; i++) {
                if (!Boolean.parseBoolean(ss1[i])) {
                    // Flag i maps to column i + 1, so column 0 is never hidden here; zeroing both
                    // minimum and maximum width keeps a column collapsed.
                    table.getColumnModel()
                            .getColumn(i + 1).setMinWidth(0);
                    table.getColumnModel()
                            .getColumn(i + 1).setMaxWidth(0);
                }
            }
        }
        table.setRowHeight(28
                + DatabaseConfig.rowPadding);
    }

    // Asks for confirmation, then deletes every pending invoice in the list and reloads the view.
    static void confirmDeletePending(SelectionFrame frame)
    {
        // The header count comes from selectedRows, while the listed lines come from
        // selectedInvoices.
        String message = new StringBuilder("Menghapus ")
                .append(selectedRows.length)
                .append(" item ?\n").toString();
        for (int i = 0; i < selectedInvoices.size(); i++) {
            message = message + "- " + (String) selectedInvoices.get(i) + "\n";
        }
        // Nothing is deleted when the dialog is declined.
        if (ReportUtil.confirmDialog(frame.getLayeredPane(), "Menghapus item pending ?", message)) {
            for (int i = 0; i < selectedInvoices.size(); i++) {
                DatabaseHelper.deleteSingleData(pendingTable, "faktur", (String) selectedInvoices.get(i));
                String[] columns = {"faktur"};
                String[] values = {(String) selectedInvoices.get(i)};
                DatabaseHelper.deleteSingleData(pendingTable + "Detail", columns[0], values[0]);
            }
            // Reload runs once, after every delete, and only on confirmation.
            reloadPending();
        }
    }

    private static void showItemCount() {
        String s = itemCount
                == 0 ? "0"
                : CurrencyUtils.normalizeAmount(new StringBuilder()
                .append(itemCount)
                .toString());
        itemCountLabel.setText(new StringBuilder("  ")
                .append(s).append(" item").toString());
    }

    final void clearSearchPlaceholder() {
        if (searchField.getText()
                .equals("Cari...")) {
            searchField.setText("");
        }
    }

    // Copies the selected table row into rowValues, keyed by column name, and closes the picker.
    static void selectRow(SelectionFrame frame) {
        for (int i = 0; i
                < table.getColumnCount(); i++) {
            // Keys look like "nama_obat" for "Nama Obat"; the stock check reads the "stok" key.
            String s = table.getColumnName(i)
                    .replace(" ", "_").toLowerCase();
            Object valueAt;
            // Only the first selected row is read; null cells are stored as empty strings.
            String s1 = (valueAt = table.getValueAt(selectedRows[0],
                    i)) == null ? "" : valueAt.toString();
            rowValues.put(s,
                    s1);
        }
        // When picking a medicine for a sale, an item without stock is refused unless empty stock is allowed
        itemName = (String) rowValues.get("nama");
        if (stockCheck
                && Session.activeMenu.equals("Penjualan")
                && dialog.getTitle()
                .equals("Pilih Obat")) {
            String s = (String) rowValues.get("stok");
            if (Boolean.parseBoolean(DatabaseHelper.getOneData("checkBoxEditing", "stok_minus", "kategori", "penjualan"))
                    || !(Double.parseDouble(s.isEmpty() ? "0" : s) <= 0.0)) {
                Navigation.target.formName = "";
                selected = Boolean.TRUE;
                dialog.dispose();
                return;
            }
            // On refusal the picker stays open and selected is left unchanged.
            ReportUtil.showMessage((JLayeredPane) null,
                    new StringBuilder("stok ")
                    .append(itemName)
                    .append(" habis").toString());
        } else {
            selected = Boolean.TRUE;
            dialog.dispose();
        }
    }

    // Binds the Enter key in the table to the row selection action.
    static void bindEnterKey(SelectionFrame frame) {
        // Enter with no modifiers; the binding fires while the table or anything inside it has
        // focus.
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(keyStroke, "Solve");
        table.getActionMap()
                .put("Solve",
                new SolveAction(frame,
                (byte) 0));
    }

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
        return Math.max(1, (int) Math.ceil((double) recordCount / pageSize));
    }

    private static int getRecordCount() {
        return DatabaseHelper.getDataFilter(formCode, columnNames, null, table, null, null, null, null, currentPage, pageSize, searchText, orderColumn, "asc").length;
    }
    // The listed table, its search, paging and selection, and the dialog's buttons.
    static String baseName;
    static String requestName;
    /** The table the dialog lists; tableName, formCode and pendingTable all hold it. */
    static String tableName;
    static String formCode;
    static String pendingTable;
    /** The aturKolom column that holds the visible-column flags of the table. */
    static String settingsKey;
    static int viewMode;
    static String searchText = "";
    static String orderColumn = "nama";
    static Boolean medicineSelected = Boolean.FALSE;
    /** The invoices (column 1) of the selected rows; the same list as rowList. */
    static ArrayList selectedInvoices = rowList;
    static int[] selectedRows = new int[0];
    static int recordCount;
    static int itemCount;
    static JLabel itemCountLabel;
    static JLabel prevButton;
    static JLabel nextButton;
    /** The picked row, keyed by column name ("kode", "nama", "stok", ...), and whether a row was picked. */
    public static Map rowValues = new HashMap<>();
    public static Boolean selected = Boolean.FALSE;
    static String itemName;
    /** Picking a drug for a sale checks its stock; no setting turns this off. */
    static boolean stockCheck = true;
    JButton addButton;
    JButton editButton;
    JLabel columnLabel;
    Component keyTarget;

    public SelectionFrame() {
        initComponents();
    }

    private void initComponents() {
        contentPanel = new JPanel(new BorderLayout());
        headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        searchField = new JTextField(searchHint, 25);
        addButton = new JButton();
        editButton = new JButton("Edit");
        columnLabel = new JLabel("Atur Kolom");
        table = new JTable();
        scrollPane = new JScrollPane(table);
        prevButton = new JLabel("<");
        nextButton = new JLabel(">");
        pageLabel = new JLabel();
        itemCountLabel = new JLabel();
        keyTarget = searchField;

        addButton.addActionListener(evt -> selectCategory(this, evt));
        editButton.addActionListener(evt -> editSelected(this, evt));
        columnLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        columnLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                columnLabelMouseClicked(SelectionFrame.this, evt);
            }
        });
        prevButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                previousPage(SelectionFrame.this, evt);
            }
        });
        nextButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                nextPage(SelectionFrame.this, evt);
            }
        });
        table.getSelectionModel().addListSelectionListener(evt -> refreshSelectedRows());
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2 && table.getSelectedRow() >= 0) {
                    selectRow(SelectionFrame.this);
                }
            }
        });
        bindEnterKey(this);

        headerPanel.add(searchField);
        headerPanel.add(addButton);
        headerPanel.add(editButton);
        headerPanel.add(columnLabel);
        JPanel pagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pagePanel.add(prevButton);
        pagePanel.add(pageLabel);
        pagePanel.add(nextButton);
        pagePanel.add(itemCountLabel);
        scrollPane.setPreferredSize(new Dimension(900, 450));
        contentPanel.add(headerPanel, BorderLayout.NORTH);
        contentPanel.add(scrollPane, BorderLayout.CENTER);
        contentPanel.add(pagePanel, BorderLayout.SOUTH);
        installShortcuts(this);
    }

    // Fills the dialog for the table setBaseName named, when the dialog opens.
    static void dialogOpened(SelectionFrame frame) {
        tableName = baseName;
        formCode = baseName;
        pendingTable = baseName;
        settingsKey = requestName;
        searchText = "";
        selected = Boolean.FALSE;
        rowValues.clear();
        rowList.clear();
        selectedRows = new int[0];
        resetPage(1);
        updateAddButton(frame, baseName.substring(1));
        updateEditButton(frame, baseName.substring(1));
        AksesTombol.setLabelEnabled(frame.columnLabel);
        initTable();
        frame.searchField.requestFocus();
    }

    // The "Atur Kolom" label opens the column chooser of this table (view "requestTabel").
    static void columnLabelMouseClicked(SelectionFrame frame, MouseEvent event) {
        if (frame.columnLabel.isEnabled()) {
            new ColumnChooser().showDialog(formCode, settingsKey, "requestTabel");
        }
    }

    // Rebuilds the columns of the open dialog after the column chooser changed them.
    public static void showRequestTabel() {
        if (dialog != null && dialog.isShowing()) {
            initTable();
        }
    }

    // Master tables may be edited; lists of invoices are read-only.
    static boolean isReadOnly(String name) {
        return !(isRole(name) || name.equalsIgnoreCase("obat"));
    }

    // True when no visible-column flags are stored for this table, so every column shows.
    static boolean showsAllColumns(String name) {
        return !DatabaseHelper.columnExists("aturKolom", settingsKey)
                || DatabaseHelper.getOneData("aturKolom", settingsKey, "kode", "aturKolom").isEmpty();
    }

    // Reads the current page (search and order applied) into the table model.
    static void loadData() {
        recordCount = DatabaseHelper.getDataFilter(formCode, columnNames, tableModel, table, null, null, null, null,
                currentPage, pageSize, searchText, orderColumn, "asc").length;
    }

    static void reloadRows() {
        loadData();
    }

    // Shows the model with the page label, the paging arrows and the item count.
    static void fillTable(DefaultTableModel model) {
        updatePagingControls();
        table.setModel(model);
        adjustColumnWidths(table);
        itemCount = recordCount;
        showItemCount();
    }

    static void loadTableData() {
        fillTable(tableModel);
    }

    static void refreshPage() {
        fillTable(tableModel);
    }

    static void reloadPending() {
        refreshPage();
    }
}
