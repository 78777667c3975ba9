package apotek;

import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import org.jdesktop.swingx.JXDatePicker;
import app.DatabaseConfig;
import util.ReportUtil;
import util.Session;
import utils.FormatUtils;

/**
 * The sale and purchase entry window (Transaksi, Penjualan or Pembelian, "Buka"): invoice number,
 * date, supplier or customer, cash or credit, the item lines, and the save that writes the invoice,
 * its lines, the stock, keluarMasuk and the receivable/debt or the cash flow. Closing it with an
 * open sale offers to keep it pending (CloseConfirmListener); its keys are
 * transaction.TransactionKeyAction; the purchase line check is PelvaBex.BuyFormListener.
 */
public final class MainFrame extends JFrame {

    private static final String[] LINE_COLUMNS = {"Kode", "Nama", "Jumlah", "Satuan", "Harga", "Total"};
    private static final String[] KEYS = {"ESC", "ENTER", "DELETE", "F1", "F2", "F3", "F4", "F5", "F6", "F7"};

    /** The open entry window, its state, and the invoice it shows in detail mode. */
    public static MainFrame window;
    public static boolean active;
    static boolean pendingEnabled = true;
    public static boolean detailMode;
    public static String detailKey = "";
    static JTextField txtRemark;
    static JXDatePicker datePicker;
    static String[] drugColumns;
    static boolean syncReport;
    static String reportWhatsAppNumber;
    /** PPN rate shown on the form. */
    static String ppn = "0";
    /** Focus order fields read by the ENTER key. */
    public static JTextField searchField;
    public static JComboBox nameField;
    public static JTextField amountField;
    public static JComboBox typeField;
    public static JTextField noteField;

    /** "Penjualan" or "Pembelian". */
    public final String transactionType;
    public String transactionNo = "";
    public JButton submitButton;
    public JTextField transactionField;
    public JXDatePicker dateField;
    public JWindow popupWindow;
    public JComboBox productCombo;
    public JTextField quantityField;
    public JTextField priceField;
    JComboBox unitCombo;
    JComboBox partyCombo;
    JComboBox paymentCombo;
    JButton btnHold;
    JButton btnSave;
    JButton btnCancel;
    JButton btnAdd;
    JButton btnDelete;
    JButton btnSearch;
    JButton btnPrint;
    JLabel lblPpn;
    JLabel totalLabel;
    JLabel summaryLabel;
    DefaultTableModel itemsModel;
    JTable itemsTable;
    /** kode, nama, stok, harga_beli of the items in productCombo (index - 1). */
    private String[][] items = new String[0][];
    /** The pending invoice taken up into this form, removed once the form is saved. */
    String pendingFaktur;
    private boolean saved;

    public MainFrame(String type) {
        transactionType = type;
        Session.activeMenu = type;
        TransactionTables.baseName = "t" + type;
        window = this;
        initComponents();
    }

    /** Opens the form for a new invoice (the open button of app.MainMenuFrame). */
    public void showForm() {
        detailMode = false;
        setVisible(true);
    }

    /** Opens the saved invoice faktur read-only (a double click in the list). */
    public void showDetail(String faktur) {
        detailMode = true;
        detailKey = faktur;
        setVisible(true);
    }

    private void initComponents() {
        txtRemark = new JTextField(20);
        datePicker = new JXDatePicker(new Date());
        searchField = new JTextField(12);
        partyCombo = new JComboBox();
        paymentCombo = new JComboBox();
        productCombo = new JComboBox();
        unitCombo = new JComboBox();
        quantityField = new JTextField(6);
        priceField = new JTextField(10);
        btnHold = new JButton("Pending");
        btnSave = new JButton("Simpan");
        btnCancel = new JButton("Batal");
        btnAdd = new JButton("Tambah");
        btnDelete = new JButton("Hapus");
        btnSearch = new JButton("Cari");
        btnPrint = new JButton("Cetak");
        lblPpn = new JLabel();
        totalLabel = new JLabel("0");
        summaryLabel = new JLabel();
        popupWindow = new JWindow(this);
        itemsModel = new DefaultTableModel(LINE_COLUMNS, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        itemsTable = new JTable(itemsModel);
        // One field under the names the key action and the close listener use.
        submitButton = btnAdd;
        transactionField = quantityField;
        dateField = datePicker;
        nameField = partyCombo;
        amountField = priceField;
        typeField = paymentCombo;
        noteField = txtRemark;

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(transactionType);
        addWindowListener(new CloseConfirmListener(this));
        productCombo.addActionListener(evt -> loadUnits());
        unitCombo.addActionListener(evt -> fillPrice());
        btnAdd.addActionListener(this::submit);
        if (transactionType.equals("Pembelian")) {
            // The purchase line check looks at the form on the press, before the add (on release) empties Jumlah.
            PelvaBex.BuyFormListener buyFormCheck = new PelvaBex.BuyFormListener(this);
            btnAdd.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mousePressed(java.awt.event.MouseEvent evt) {
                    buyFormCheck.mouseClicked(evt);
                }
            });
        }
        btnDelete.addActionListener(evt -> deleteTransaction());
        btnSave.addActionListener(this::finishTransaction);
        btnCancel.addActionListener(evt -> dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING)));
        btnSearch.addActionListener(this::pickItem);
        searchField.addActionListener(this::pickItem);
        btnPrint.addActionListener(this::print);
        btnHold.addActionListener(this::holdTransaction);
        ActionMap actionMap = getRootPane().getActionMap();
        InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        for (String key : KEYS) {
            actionMap.put(key, new transaction.TransactionKeyAction(this, key));
            inputMap.put(KeyStroke.getKeyStroke(key), key);
        }

        JPanel headerPanel = new JPanel(new GridLayout(0, 4, 4, 4));
        headerPanel.add(new JLabel("Tanggal"));
        headerPanel.add(datePicker);
        headerPanel.add(new JLabel(transactionType.equals("Pembelian") ? "Suplier" : "Pelanggan"));
        headerPanel.add(partyCombo);
        headerPanel.add(new JLabel("Pembayaran"));
        headerPanel.add(paymentCombo);
        headerPanel.add(new JLabel("Keterangan"));
        headerPanel.add(txtRemark);
        JPanel linePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        linePanel.add(searchField);
        linePanel.add(btnSearch);
        linePanel.add(productCombo);
        linePanel.add(unitCombo);
        linePanel.add(new JLabel("Jumlah"));
        linePanel.add(quantityField);
        linePanel.add(new JLabel("Harga"));
        linePanel.add(priceField);
        linePanel.add(btnAdd);
        linePanel.add(btnDelete);
        JPanel northPanel = new JPanel(new BorderLayout());
        northPanel.add(headerPanel, BorderLayout.NORTH);
        northPanel.add(linePanel, BorderLayout.SOUTH);
        JPanel footerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        footerPanel.add(summaryLabel);
        footerPanel.add(lblPpn);
        footerPanel.add(new JLabel("Total"));
        footerPanel.add(totalLabel);
        footerPanel.add(btnHold);
        footerPanel.add(btnPrint);
        footerPanel.add(btnSave);
        footerPanel.add(btnCancel);
        getContentPane().add(northPanel, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(itemsTable), BorderLayout.CENTER);
        getContentPane().add(footerPanel, BorderLayout.SOUTH);
        setSize(1000, 600);
        setLocationRelativeTo(null);
    }

    static void setInitialFocus(Component component) {
        SwingUtilities.invokeLater(component::requestFocusInWindow);
    }

    private static Map editingOption(String key) {
        Map option = DatabaseConfig.editingSettings == null ? null : (Map) DatabaseConfig.editingSettings.get(key);
        return option == null ? new HashMap() : option;
    }

    /** The editing option of this form's kind ("pembelian"/"penjualan") in checkBoxEditing. */
    boolean editingOption(String key, String kind) {
        return Boolean.TRUE.equals(editingOption(key).get(kind));
    }

    // ---- loading (windowOpened) ----

    /** Editing options and the new invoice number. */
    void loadData() {
        DatabaseConfig.editingSettings = Pengaturan.PengaturanFrame.bacaPengaturan();
        Session.activeMenu = transactionType;
        transactionNo = ReportUtil.transactionCode();
    }

    /** Items of dObat whose code or name holds the search text, after a blank entry. */
    void loadItems() {
        String search = searchField.getText().trim().toLowerCase();
        String[][] rows = DatabaseHelper.getAllData("dObat", new String[]{"kode", "nama", "stok", "harga_beli"},
                null, null);
        List<String[]> kept = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add("");
        for (String[] row : rows) {
            if (search.isEmpty() || (row[0] + " " + row[1]).toLowerCase().contains(search)) {
                kept.add(row);
                names.add(row[1]);
            }
        }
        items = kept.toArray(new String[0][]);
        productCombo.setModel(new javax.swing.DefaultComboBoxModel(names.toArray()));
    }

    void loadSuppliers() {
        if (transactionType.equals("Pembelian")) {
            ReportUtil.setupBlankCombo(partyCombo, "dSuplier");
        }
    }

    void loadCustomers() {
        if (transactionType.equals("Penjualan")) {
            ReportUtil.setupBlankCombo(partyCombo, "dPelanggan");
        }
    }

    void loadPayments() {
        ReportUtil.setupArrayCombo(paymentCombo, new String[]{"Tunai", "Kredit"});
    }

    /** Units of the chosen item: satuan_beli (not on a sale, it has no selling price), then satuan_1..4 that are set. */
    void loadUnits() {
        String[] item = selectedItem();
        List<String> units = new ArrayList<>();
        if (item != null) {
            String[] row = DatabaseHelper.getRowData("dObat", "kode",
                    new String[]{"satuan_beli", "satuan_1", "satuan_2", "satuan_3", "satuan_4"}, item[0]);
            for (int i = transactionType.equals("Penjualan") ? 1 : 0; row != null && i < row.length; i++) {
                if (row[i] != null && !row[i].trim().isEmpty() && !row[i].equals("-") && !units.contains(row[i])) {
                    units.add(row[i]);
                }
            }
        }
        unitCombo.setModel(new javax.swing.DefaultComboBoxModel(units.toArray()));
        fillPrice();
    }

    /** Price of the chosen unit: harga_beli scaled to the unit for a purchase, harga_jual_<level> for a sale. */
    private void fillPrice() {
        String[] item = selectedItem();
        if (item == null || unitCombo.getSelectedItem() == null) {
            priceField.setText("");
            return;
        }
        int level = app.MainMenuFrame.findSatuanIndex(unitCombo.getSelectedItem().toString(), item[0]);
        String column = transactionType.equals("Pembelian") ? "harga_beli" : "harga_jual_" + Math.max(level, 1);
        double price = FormatUtils.parseLenient(FormatUtils.keepNumeric(DatabaseHelper.getOneData("dObat", column, "kode", item[0])));
        priceField.setText(FormatUtils.formatDouble(transactionType.equals("Pembelian")
                ? FormatUtils.roundFiveDecimals(price * app.MainMenuFrame.pickIsiValue(item[0], 1.0, level)) : price));
    }

    void loadCategories() {
        // Does nothing.
    }

    void loadBrands() {
        // Does nothing.
    }

    void loadTaxes() {
        // Does nothing.
    }

    void loadDiscounts() {
        // Does nothing.
    }

    void loadStock() {
        // Does nothing.
    }

    void loadReport() {
        // Does nothing.
    }

    void loadHistory() {
        // Does nothing.
    }

    /** A saved invoice opened from the list (detail mode) is shown read-only. */
    boolean isEditable() {
        return !detailMode && !saved;
    }

    void onEditable() {
        setInputsEnabled(true);
    }

    void onReadOnly() {
        setInputsEnabled(false);
    }

    private void setInputsEnabled(boolean enabled) {
        for (Component component : new Component[]{datePicker, partyCombo, paymentCombo, txtRemark, searchField,
                btnSearch, productCombo, unitCombo, quantityField, priceField, btnAdd, btnDelete, btnSave, btnHold}) {
            component.setEnabled(enabled);
        }
    }

    void refreshView() {
        itemsTable.revalidate();
        itemsTable.repaint();
    }

    void refreshTotals() {
        totalLabel.setText(FormatUtils.formatCurrency(FormatUtils.formatDouble(getGrandTotal())));
    }

    void refreshStatus() {
        setTitle(transactionType + " " + transactionNo);
    }

    void refreshSummary() {
        summaryLabel.setText(itemsModel.getRowCount() + " item");
    }

    // ---- lines ----

    private String[] selectedItem() {
        int index = productCombo.getSelectedIndex();
        return index < 1 || index > items.length ? null : items[index - 1];
    }

    /** Adds the entered line; a sale refuses an item without stock unless stok_minus allows it. */
    public void submit(ActionEvent event) {
        String[] item = selectedItem();
        if (!isEditable() || item == null || quantityField.getText().isEmpty() || unitCombo.getSelectedItem() == null) {
            return;
        }
        double jumlah = FormatUtils.parseLenient(quantityField.getText());
        double harga = FormatUtils.parseLenient(priceField.getText());
        String satuan = unitCombo.getSelectedItem().toString();
        if (transactionType.equals("Penjualan") && !editingOption("stok_minus", "penjualan")) {
            double stok = FormatUtils.parseLenient(FormatUtils.keepNumeric(DatabaseHelper.getOneData("dObat", "stok", "kode", item[0])));
            if (stok - baseQuantityOnForm(item[0]) - baseQuantity(item[0], jumlah, satuan) < 0) {
                ReportUtil.showInfo(null, "stok " + item[1] + " habis");
                return;
            }
        }
        itemsModel.addRow(new Object[]{item[0], item[1], FormatUtils.formatDouble(jumlah), satuan,
            FormatUtils.formatDouble(harga), FormatUtils.formatDouble(jumlah * harga)});
        quantityField.setText("");
        refreshTotals();
        refreshSummary();
        productCombo.requestFocusInWindow();
    }

    private double baseQuantityOnForm(String kode) {
        double total = 0;
        for (int i = 0; i < itemsModel.getRowCount(); i++) {
            if (itemsModel.getValueAt(i, 0).equals(kode)) {
                total += baseQuantity(kode, FormatUtils.parseLenient(itemsModel.getValueAt(i, 2).toString()),
                        itemsModel.getValueAt(i, 3).toString());
            }
        }
        return total;
    }

    /** The quantity in the stock unit (satuan_beli). */
    static double baseQuantity(String kode, double jumlah, String satuan) {
        return app.MainMenuFrame.pickIsiValue(kode, jumlah, app.MainMenuFrame.findSatuanIndex(satuan, kode));
    }

    /** Removes the selected line. */
    public void deleteTransaction() {
        int row = itemsTable.getSelectedRow();
        if (isEditable() && row >= 0) {
            itemsModel.removeRow(row);
            refreshTotals();
            refreshSummary();
        }
    }

    /** Sum of the lines, rounded up to the rounding number (angka_pembulatan) of the sale options. */
    public double getGrandTotal() {
        double total = 0;
        for (int i = 0; i < itemsModel.getRowCount(); i++) {
            total += FormatUtils.parseLenient(itemsModel.getValueAt(i, 5).toString());
        }
        double rounding = FormatUtils.parseLenient(FormatUtils.keepNumeric(
                DatabaseHelper.getOneData("checkBoxEditing", "angka_pembulatan", "kategori", "penjualan")));
        if (transactionType.equals("Penjualan") && rounding > 0) {
            total = Math.ceil(total / rounding) * rounding;
        }
        return total;
    }

    public void focusNextField() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
    }

    public void showHelp(ActionEvent event) {
        ReportUtil.showMessage(this, "ESC keluar, ENTER tambah / pindah, DELETE hapus baris, F2 jumlah, F3 tambah, "
                + "F4 simpan, F5 muat ulang obat");
    }

    public void refresh(ActionEvent event) {
        loadItems();
        loadUnits();
    }

    /** "Cari" or Enter in the search field: the drug picked in "Pilih Obat" (app.SelectionFrame) becomes the line's drug. */
    public void pickItem(ActionEvent event) {
        new app.SelectionFrame().setBaseName("dObat");
        if (app.SelectionFrame.selected) {
            searchField.setText("");
            loadItems();
            for (int i = 0; i < items.length; i++) {
                if (items[i][0].equals(app.SelectionFrame.rowValues.get("kode"))) {
                    productCombo.setSelectedIndex(i + 1);
                }
            }
            quantityField.requestFocusInWindow();
        }
    }

    /**
     * F6, "Cetak": the nota of the form's invoice (src/Laporan/fPenjualan.jrxml) from its lines, with the
     * saved line's diskon, expiry and batch; previewed when tampilPreview is set, then printed.
     */
    public void print(ActionEvent event) {
        if (itemsModel.getRowCount() == 0) {
            ReportUtil.showMessage(this, "Data kosong!");
            return;
        }
        String[][] saved = DatabaseHelper.getDataWhere(TransactionTables.baseName + "Detail",
                new String[]{"kode", "diskon", "expired", "no_batch"}, null, null, "faktur", transactionNo);
        Object[][] rows = new Object[itemsModel.getRowCount()][];
        for (int i = 0; i < rows.length; i++) {
            boolean stored = i < saved.length && saved[i][0].equals(itemsModel.getValueAt(i, 0));
            rows[i] = new Object[]{itemsModel.getValueAt(i, 0), itemsModel.getValueAt(i, 1), itemsModel.getValueAt(i, 2),
                itemsModel.getValueAt(i, 3), itemsModel.getValueAt(i, 4), stored ? saved[i][1] : "0",
                itemsModel.getValueAt(i, 5), stored ? saved[i][2] : "-", stored ? saved[i][3] : "-"};
        }
        app.InvoiceItemDataSource.rows = rows;
        Map<String, Object> params = new HashMap<>();
        params.put("namaLaporan", "Nota " + transactionType);
        params.put("tunai_kredit", String.valueOf(paymentCombo.getSelectedItem()));
        params.put("header", DatabaseHelper.getOneData(Session.headerTable, "header_nota", "kode", Session.headerKode));
        params.put("footer", DatabaseHelper.getOneData(Session.headerTable, "footer", "kode", Session.headerKode));
        params.put("faktur", transactionNo);
        params.put("tanggal", ReportUtil.formatDate(datePicker.getDate()));
        params.put("pelanggan", partyCombo.getSelectedItem() == null ? "" : partyCombo.getSelectedItem().toString());
        params.put("total", totalLabel.getText());
        params.put("operator", Session.operator);
        DatabaseConfig.printEnabled = true;
        net.sf.jasperreports.engine.JasperPrint nota;
        try {
            nota = new report.ReportHelper().buildReport(new java.io.File("src/Laporan/fPenjualan.jrxml"), params, DatabaseConfig.tampilPreview);
        } finally {
            DatabaseConfig.printEnabled = false;
        }
        report.ReportHelper.printReport(nota, "Nota " + transactionNo, DatabaseConfig.tampilPilihPrinter, true);
    }

    /** F7: the form's lines to an .xls file through the Excel export. */
    public void export(ActionEvent event) {
        String[][] rows = new String[itemsModel.getRowCount()][LINE_COLUMNS.length];
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < LINE_COLUMNS.length; j++) {
                rows[i][j] = String.valueOf(itemsModel.getValueAt(i, j));
            }
        }
        app.ExcelHelper.exportExcel(TransactionTables.baseName + "Detail", LINE_COLUMNS, transactionType + " " + transactionNo, "export", rows);
    }

    // ---- saving ----

    /** One row of the table's columns (user_id aside) from the named values; others stay "-". */
    private static String[] row(String table, Map<String, String> values) {
        String[] columns = DatabaseHelper.getColumnNames(table);
        String[] row = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            String value = values.get(columns[i].toLowerCase());
            row[i] = value == null ? "-" : value;
        }
        return row;
    }

    private Map<String, String> headerValues(double total) {
        Map<String, String> values = new HashMap<>();
        values.put("faktur", transactionNo);
        values.put("tanggal", ReportUtil.formatDateIso(datePicker.getDate()));
        values.put("waktu", ReportUtil.formatTime(new Date()));
        values.put(transactionType.equals("Pembelian") ? "suplier" : "pelanggan",
                partyCombo.getSelectedItem() == null ? "" : partyCombo.getSelectedItem().toString());
        values.put("jenis_penjualan", "Biasa");
        values.put("tunai_kredit", String.valueOf(paymentCombo.getSelectedItem()));
        values.put("status", "Kredit".equals(paymentCombo.getSelectedItem()) ? "Belum Lunas" : "Lunas");
        values.put("diskon", "0");
        values.put("total", FormatUtils.formatDouble(total));
        values.put("keterangan", txtRemark.getText());
        values.put("operator", Session.operator);
        return values;
    }

    /** Writes the form's lines into the detail table under the invoice number. */
    void saveLines(String table, String key) {
        for (int i = 0; i < itemsModel.getRowCount(); i++) {
            Map<String, String> values = new HashMap<>();
            String kode = itemsModel.getValueAt(i, 0).toString();
            double base = baseQuantity(kode, FormatUtils.parseLenient(itemsModel.getValueAt(i, 2).toString()),
                    itemsModel.getValueAt(i, 3).toString());
            values.put("faktur", key);
            values.put("tanggal", ReportUtil.formatDateIso(datePicker.getDate()));
            values.put("kode", kode);
            values.put("nama", itemsModel.getValueAt(i, 1).toString());
            values.put("jumlah", itemsModel.getValueAt(i, 2).toString());
            values.put("satuan", itemsModel.getValueAt(i, 3).toString());
            values.put("harga", itemsModel.getValueAt(i, 4).toString());
            values.put("harga_beli", FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(buyPrice(kode) * base)));
            values.put("diskon", "0");
            values.put("total", itemsModel.getValueAt(i, 5).toString());
            values.put("jumlah_konversi", FormatUtils.formatDouble(base));
            DatabaseHelper.insertData(table, row(table, values));
        }
    }

    private static double buyPrice(String kode) {
        return FormatUtils.parseLenient(FormatUtils.keepNumeric(DatabaseHelper.getOneData("dObat", "harga_beli", "kode", kode)));
    }

    /** Keeps the lines of the invoice key in the detail table as the form's lines; loadDetail adds its header. */
    void saveDetail(String table, String key) {
        itemsModel.setRowCount(0);
        String[][] lines = DatabaseHelper.getDataWhere(table,
                new String[]{"kode", "nama", "jumlah", "satuan", "harga", "total"}, null, null, "faktur", key);
        for (String[] line : lines) {
            itemsModel.addRow(line);
        }
    }

    /** Loads the header of the invoice key from its table: its number, date and party, and a saved invoice's payment. */
    void loadDetail(String table, String key) {
        String party = transactionType.equals("Pembelian") ? "suplier" : "pelanggan";
        String[] header = DatabaseHelper.getRowData(table, "faktur", new String[]{"tanggal", party}, key);
        if (header == null) {
            return;
        }
        transactionNo = key;
        datePicker.setDate(ReportUtil.parseIsoDate(header[0]));
        partyCombo.setSelectedItem(header[1]);
        if (detailMode) paymentCombo.setSelectedItem(DatabaseHelper.getOneData(table, "tunai_kredit", "faktur", key));
        refreshTotals();
        refreshStatus();
        refreshSummary();
    }

    void clearDetail() {
        itemsModel.setRowCount(0);
    }

    /** Keeps the open sale as pending in the pending table and its detail; false when nothing was written. */
    boolean savePending(String table, String remark) {
        txtRemark.setText(remark);
        Map<String, String> values = headerValues(getGrandTotal());
        // A pending invoice taken up is kept once: its old rows go before it is written again.
        if (pendingFaktur != null) {
            deletePending(pendingFaktur);
        }
        if (!DatabaseHelper.insertData(table, row(table, values))) {
            return false;
        }
        saveLines(table + "Detail", transactionNo);
        return true;
    }

    private void deletePending(String faktur) {
        DatabaseHelper.deleteSingleData(TransactionTables.baseName + "Pending", "faktur", faktur);
        DatabaseHelper.deleteSingleData(TransactionTables.baseName + "PendingDetail", "faktur", faktur);
    }

    /**
     * "Pending": with lines on the form, keeps them as pending and starts a new invoice; on an empty
     * form, takes up a pending invoice of this type.
     */
    void holdTransaction(ActionEvent event) {
        if (itemsModel.getRowCount() > 0) {
            if (savePending(TransactionTables.baseName + "Pending", txtRemark.getText())) {
                pendingFaktur = null;
                clearDetail();
                loadData();
                refreshTotals();
                refreshStatus();
                refreshSummary();
            }
            return;
        }
        String[] pending = DatabaseHelper.getSingleColumn(TransactionTables.baseName + "Pending", "faktur");
        if (pending.length == 0) {
            ReportUtil.showMessage(this, "tidak ada transaksi pending");
            return;
        }
        Object faktur = JOptionPane.showInputDialog(this, "Pilih faktur pending", "Pending",
                JOptionPane.QUESTION_MESSAGE, null, pending, pending[0]);
        if (faktur != null) {
            takeUpPending(faktur.toString());
        }
    }

    /** Loads a pending invoice into the form; it leaves the pending tables when the form is saved. */
    void takeUpPending(String faktur) {
        saveDetail(TransactionTables.baseName + "PendingDetail", faktur);
        loadDetail(TransactionTables.baseName + "Pending", faktur);
        pendingFaktur = faktur;
    }

    /**
     * Saves the invoice (F4, "Simpan"): the header through the licence-checked insert, then the
     * lines, the stock, keluarMasuk, and the receivable/debt (Kredit) or the cash flow (Tunai).
     * Once saved, ENTER or F4 again closes the window.
     */
    public void finishTransaction(ActionEvent event) {
        if (saved) {
            active = false;
            popupWindow.setVisible(false);
            dispose();
            return;
        }
        if (!isEditable() || itemsModel.getRowCount() == 0) {
            return;
        }
        double total = getGrandTotal();
        Map<String, String> values = headerValues(total);
        double buyTotal = 0;
        for (int i = 0; i < itemsModel.getRowCount(); i++) {
            String kode = itemsModel.getValueAt(i, 0).toString();
            buyTotal += buyPrice(kode) * baseQuantity(kode, FormatUtils.parseLenient(itemsModel.getValueAt(i, 2).toString()),
                    itemsModel.getValueAt(i, 3).toString());
        }
        values.put("total_harga_beli", FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(buyTotal)));
        values.put("total_laba", FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(total - buyTotal)));
        String table = TransactionTables.baseName;
        if (!DatabaseHelper.setData(table, row(table, values))) {
            return;
        }
        saveLines(table + "Detail", transactionNo);
        moveStock();
        boolean credit = "Kredit".equals(paymentCombo.getSelectedItem());
        if (credit) {
            String debtTable = transactionType.equals("Pembelian") ? "tHutang" : "tPiutang";
            values.put("jatuh_tempo", values.get("tanggal"));
            values.put("tagihan_awal", values.get("total"));
            values.put("telah_dibayar", "0");
            values.put("sisa", values.get("total"));
            DatabaseHelper.insertData(debtTable, row(debtTable, values));
        } else {
            boolean sale = transactionType.equals("Penjualan");
            values.put("jenis", sale ? "Masuk" : "Keluar");
            values.put("kategori", transactionType);
            values.put("pemasukan", sale ? values.get("total") : "0");
            values.put("pengeluaran", sale ? "0" : values.get("total"));
            values.put("keterangan", transactionType + " " + transactionNo);
            DatabaseHelper.insertData("tCashflow", row("tCashflow", values));
        }
        if (pendingFaktur != null) {
            deletePending(pendingFaktur);
            pendingFaktur = null;
        }
        saved = true;
        // With "sinkron_laporan" on, each saved sale sends the day's and month's summary by WhatsApp.
        if (syncReport && transactionType.equals("Penjualan")) new Thread(() -> laporan.LaporanWa.kirimLaporan(reportWhatsAppNumber, false)).start();
        onReadOnly();
        app.MainMenuFrame.refreshView();
        ReportUtil.showMessage(this, transactionType + " " + transactionNo + " tersimpan");
    }

    /**
     * A purchase adds each line to dObat.stok and a sale takes it out, in the stock unit; without
     * stok_minus for penjualan the stock stays at 0 or above. Each move is a keluarMasuk row.
     */
    private void moveStock() {
        boolean allowNegativeStock = editingOption("stok_minus", "penjualan");
        for (int i = 0; i < itemsModel.getRowCount(); i++) {
            String kode = itemsModel.getValueAt(i, 0).toString();
            double quantity = baseQuantity(kode, FormatUtils.parseLenient(itemsModel.getValueAt(i, 2).toString()),
                    itemsModel.getValueAt(i, 3).toString());
            double stock = FormatUtils.parseLenient(FormatUtils.keepNumeric(DatabaseHelper.getOneData("dObat", "stok", "kode", kode)));
            boolean purchase = transactionType.equals("Pembelian");
            double newStock = purchase ? stock + quantity : stock - quantity;
            if (!allowNegativeStock && newStock < 0) {
                newStock = 0;
            }
            String stok = FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(newStock));
            DatabaseHelper.updateData("dObat", "kode", new String[]{"stok"}, kode, new String[]{stok});
            Map<String, String> values = new HashMap<>();
            values.put("kode", kode);
            values.put("faktur", transactionNo);
            values.put("tanggal", ReportUtil.formatDateIso(datePicker.getDate()));
            values.put("masuk", purchase ? FormatUtils.formatDouble(quantity) : "0");
            values.put("keluar", purchase ? "0" : FormatUtils.formatDouble(quantity));
            values.put("sisa", stok);
            values.put("keterangan", transactionType);
            DatabaseHelper.insertData("keluarMasuk", row("keluarMasuk", values));
        }
    }
}
