/*
 * Builds the main window after login: a menu bar with Transaksi, Master, Laporan and Pengaturan
 * entries, and a paged, searchable, date-bounded list of the invoices of one transaction type.
 * Choosing a Transaksi item sets the static transactionType, resets the search and the page, and
 * calls loadTransactions. loadTransactions builds a fresh table model from the type's table
 * columns, and showCurrentPage fills one page and updates the page label and the totals. The list,
 * pickers, page state and selection are static fields, so the static handlers and other forms
 * share them. The constructor must run first, because initComponents is what creates these
 * widgets. A selection listener keeps selectedItems in step with the table, and the open and
 * delete actions read that list.
 */
package app;

import Login.Login_2;
import database.DatabaseHelper;
import finance.ExpenseFrame;
import payment.PaymentForm;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import gui.SortedHeaderRenderer;
import java.util.ArrayList;
import java.util.List;
import org.jdesktop.swingx.JXDatePicker;
import util.ReportUtil;
import util.Session;

/**
 * The main window opened after login: the Transaksi menu with the invoice list of the chosen
 * type, paged, and the log out that returns to the login.
 */
public final class MainMenuFrame extends JFrame {

    /**
     * Page size sent to getDataFilter and used as the divisor of the page count in
     * showCurrentPage.
     */
    static final int ROWS_PER_PAGE = 50;
    /**
     * Starts as "Penjualan" and is replaced by whichever Transaksi item was chosen.
     * transactionTable() turns it into a table name, and the open and delete branches compare it
     * with these same literal labels, so a new menu label must match those comparisons.
     */
    static String transactionType = "Penjualan";
    static JPanel homePanel;
    /**
     * One-based page number: a new type, a filter or a reset puts it back to 1, and the paging
     * labels keep it between 1 and pageCount.
     */
    static int currentPage = 1;
    /**
     * Filled only by showCurrentPage; it stays 0 before the first load, so the ">" label does
     * nothing until then.
     */
    static int pageCount;
    /**
     * These widgets are static so the static handlers can reach them; they stay null until
     * initComponents runs.
     */
    private static JPanel transactionPanel;
    private static JLabel transactionTitleLabel;
    private static JTable transactionTable;
    private static JTextField searchField;
    private static JLabel pageLabel;
    /** Search text, sort and date range of the list; the faktur of the selected rows. */
    static String searchText = "Cari...";
    /**
     * Sort column and direction passed with every page query; initFilterDefaults puts them back to
     * tanggal ascending.
     */
    static String sortColumn = "tanggal";
    static String sortOrder = "asc";
    /**
     * Date range of the list and of its totals: the start picker begins at
     * ReportUtil.monthBegin(2) and the end picker at today.
     */
    static JXDatePicker startDatePicker;
    static JXDatePicker endDatePicker;
    /**
     * Holds the column-0 value of each selected row. The table's selection listener rebuilds it on
     * every change, and the open, delete and detail actions read it.
     */
    public static List<String> selectedItems = new ArrayList<>();
    /**
     * openSelectedTransaction acts only while this button is both enabled and visible.
     */
    static JButton btnOpen;
    /**
     * The form opened last for each type is kept here, replaced on every open.
     */
    static apotek.MainFrame purchaseSaleFrame;
    static ExpenseFrame expenseFrame;
    static PaymentForm debtFrame;
    static CashflowFrame cashflowFrame;
    static StockOpnameFrame stockOpnameFrame;
    static pos.ReturnInvoiceFrame returnFrame;
    /** Helpers of the delete by type (processTransaction); itemList is the selection it reads. */
    static PurchaseHelper purchaseHelper;
    static CostHelper costHelper;
    static CashflowHelper cashflowHelper;
    static ReturHelper returHelper;
    /**
     * Both names refer to one list object; the shown code only clears it and adds to it, so
     * processTransaction always reads the current selection.
     */
    static final List<String> itemList = selectedItems;
    /**
     * The menus are fields so setupMenus can find the "Stok Opname" item after the operator's
     * permissions load.
     */
    final JMenu transactionMenu = new JMenu("Transaksi");
    final JMenu masterMenu = new JMenu("Master");
    final JMenu reportMenu = new JMenu("Laporan");
    final JMenu settingsMenu = new JMenu("Pengaturan");
    /** The window's main panel (key maps of PercentTaxPanel) and its list table (TableFrame). */
    public JPanel mainPanel;
    public JTable detailTable;

    /**
     * The order matters: the widgets must exist before the layered pane is published and the
     * window listener runs, and the window is shown only once it is fully built.
     */
    public MainMenuFrame() {
        // Printer settings of the report print, from Printer.ini
        util.FileDialogs.loadPrinterSettings();
        initComponents();
        // Dialogs of the main window open on its layered pane; opening loads the session, closing backs up.
        DatabaseConfig.layeredPane = getLayeredPane();
        addWindowListener(new LorraVik.MainAppWindowListener(this));
        setVisible(true);
    }

    /**
     * Creates every widget, assigns the static fields, wires the listeners and lays out the
     * window; the static helpers depend on the fields set here.
     */
    private void initComponents() {
        JMenuBar menuBar = new JMenuBar();
        JMenuItem salesMenu = new JMenuItem("Penjualan");
        JMenuItem purchaseMenu = new JMenuItem("Pembelian");
        JLabel operatorLabel = new JLabel("Operator : " + Session.operator);
        JLabel logoutLabel = new JLabel("Log Out");
        JLabel refreshLabel = new JLabel("Refresh");
        JLabel previousPageLabel = new JLabel("<");
        JLabel nextPageLabel = new JLabel(">");
        JButton filterButton = new JButton("Filter");
        homePanel = new JPanel();
        transactionPanel = new JPanel(new BorderLayout());
        transactionTitleLabel = new JLabel();
        transactionTable = new JTable();
        searchField = new JTextField(12);
        pageLabel = new JLabel();
        btnOpen = new JButton("Buka");
        JButton resetButton = new JButton("Reset");
        JButton deleteButton = new JButton("Hapus");
        // The pickers display dd-MM-yyyy, while the queries read their dates through formatDateIso
        // in startDateText and endDateText.
        startDatePicker = new JXDatePicker(ReportUtil.monthBegin(2));
        endDatePicker = new JXDatePicker(ReportUtil.today());
        startDatePicker.setFormats(new String[]{"dd-MM-yyyy"});
        endDatePicker.setFormats(new String[]{"dd-MM-yyyy"});
        // Wraps the header's own renderer, so the sort marks are drawn on top of the normal header
        // look.
        transactionTable.getTableHeader().setDefaultRenderer(
                new SortedHeaderRenderer(transactionTable.getTableHeader().getDefaultRenderer()));
        btnOpen.addActionListener(evt -> openSelectedTransaction(this, evt));
        resetButton.addActionListener(evt -> resetActionPerformed(this, evt));
        // Hapus: the column and selection checks, then the delete by type.
        deleteButton.addActionListener(evt -> new ui.ReturFakturFrame(this, transactionTable, selectedItems, transactionType)
                .handleDeleteRequest());
        // Pressing Enter in the search box runs the same filter as the Filter button.
        searchField.addActionListener(evt -> filterButtonActionPerformed(this, evt));
        transactionTable.addMouseListener(new DetailDoubleClickListener(this));
        // The selection is rebuilt from scratch on every event. View rows are converted to model
        // rows so a sorted view still yields the right keys. Selecting view rows 2 and 5 gives two
        // entries, in that order.
        transactionTable.getSelectionModel().addListSelectionListener(evt -> {
            selectedItems.clear();
            for (int row : transactionTable.getSelectedRows()) {
                selectedItems.add(String.valueOf(transactionTable.getModel().getValueAt(
                        transactionTable.convertRowIndexToModel(row), 0)));
            }
        });

        // Closing this window ends the application.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Every resize saves the window size to sizejb.ini.
        addComponentListener(new gui.SizeSaver(this));
        setTitle(Session.title);

        salesMenu.addActionListener(evt -> salesMenuActionPerformed(this, evt));
        purchaseMenu.addActionListener(evt -> purchaseMenuActionPerformed(this, evt));
        transactionMenu.add(salesMenu);
        transactionMenu.add(purchaseMenu);
        // Each item's lambda captures its own label, and that label becomes transactionType, so it
        // must be a name ReportFrame.tableOf and the type checks below accept.
        for (String type : new String[]{"Hutang", "Piutang", "Biaya", "Cashflow", "Retur Pembelian", "Retur Penjualan", "Stok Opname"}) {
            JMenuItem typeMenu = new JMenuItem(type);
            typeMenu.addActionListener(evt -> typeMenuActionPerformed(this, type));
            transactionMenu.add(typeMenu);
        }
        menuBar.add(transactionMenu);
        menuBar.add(masterMenu);
        menuBar.add(reportMenu);
        menuBar.add(settingsMenu);
        // Master data lists: the lookup dialog "Pilih <tabel>" over each master table.
        for (String master : new String[]{"Obat", "Suplier", "Dokter", "Pelanggan", "Sales", "Karyawan"}) {
            JMenuItem masterItem = new JMenuItem(master);
            // The table name is "d" plus the label, for example "Obat" gives "dObat" and "Suplier"
            // gives "dSuplier".
            masterItem.addActionListener(evt -> new SelectionFrame().setBaseName("d" + master));
            masterMenu.add(masterItem);
        }
        JMenuItem drugImportMenu = new JMenuItem("Import Obat");
        drugImportMenu.addActionListener(evt -> new DobatImportDialog().chooseAndImport());
        masterMenu.add(drugImportMenu);
        // The drug list in the layout the import reads.
        JMenuItem drugExportMenu = new JMenuItem("Export Obat");
        drugExportMenu.addActionListener(evt -> {
            // The export writes every column of dObat and passes null for both optional arguments
            // of getAllData.
            String[] columns = DatabaseHelper.getColumnNames("dObat");
            ExcelHelper.exportExcel("dObat", columns, "dObat", "export", DatabaseHelper.getAllData("dObat", columns, null, null));
        });
        masterMenu.add(drugExportMenu);
        JMenuItem backupMenu = new JMenuItem("Backup database");
        // Backup and upload both go through ImportController.chooseAndRun and differ only in the
        // progress message passed.
        backupMenu.addActionListener(evt -> dbtool.ImportController.chooseAndRun("Proses backup data ..."));
        settingsMenu.add(backupMenu);
        JMenuItem uploadMenu = new JMenuItem("Unggah database");
        uploadMenu.addActionListener(evt -> dbtool.ImportController.chooseAndRun("Unggah database ..."));
        settingsMenu.add(uploadMenu);
        JMenuItem resetDatabaseMenu = new JMenuItem("Reset database");
        resetDatabaseMenu.addActionListener(evt -> DatabaseHelper.runWithProgressDialog(null));
        settingsMenu.add(resetDatabaseMenu);
        JMenuItem oldDataMenu = new JMenuItem("Hapus data lama");
        oldDataMenu.addActionListener(evt -> new Pengaturan.FormProgres().setVisible(true));
        settingsMenu.add(oldDataMenu);
        JMenuItem masterDeleteMenu = new JMenuItem("Menghapus master");
        masterDeleteMenu.addActionListener(evt -> new Pengaturan.HapusMasterPanel());
        settingsMenu.add(masterDeleteMenu);
        JMenuItem wmiMenu = new JMenuItem("Memperbaiki sistem aktivasi");
        wmiMenu.addActionListener(evt -> new Pengaturan.ResetWmiFrame());
        settingsMenu.add(wmiMenu);
        JMenuItem editingMenu = new JMenuItem("Editing Pembelian & Penjualan");
        editingMenu.addActionListener(evt -> new Pengaturan.PengaturanFrame().tampilkan());
        settingsMenu.add(editingMenu);
        JMenuItem stockCardMenu = new JMenuItem("Kartu Stok");
        stockCardMenu.addActionListener(evt -> new stock.StockCardForm().setVisible(true));
        reportMenu.add(stockCardMenu);
        JMenuItem repairStockMenu = new JMenuItem("Repair Stok");
        repairStockMenu.addActionListener(evt -> ReportUtil.createDialog(new ActionPanel(), "Repair Stok", "setting"));
        settingsMenu.add(repairStockMenu);
        JMenuItem openingBalanceMenu = new JMenuItem("Saldo Awal");
        openingBalanceMenu.addActionListener(evt -> ReportUtil.createDialog(new SetupPanel(), "Saldo Awal", "setting"));
        settingsMenu.add(openingBalanceMenu);
        JMenuItem rebuildBalanceMenu = new JMenuItem("Proses Saldo Awal");
        rebuildBalanceMenu.addActionListener(evt -> Pengaturan.BilahKemajuan.open());
        settingsMenu.add(rebuildBalanceMenu);
        JMenuItem adjustBalanceMenu = new JMenuItem("Penyesuaian Saldo");
        adjustBalanceMenu.addActionListener(evt -> new view.MainForm().dialog.setVisible(true));
        settingsMenu.add(adjustBalanceMenu);
        JMenuItem conversionMenu = new JMenuItem("Konversi Satuan Terkecil");
        conversionMenu.addActionListener(evt -> ReportUtil.createDialog(new inventory.KonversiPanel(), "Konversi Satuan Terkecil", "setting"));
        settingsMenu.add(conversionMenu);
        JMenuItem reportWindowMenu = new JMenuItem("Laporan");
        reportWindowMenu.addActionListener(evt -> new ReportFrame().setVisible(true));
        reportMenu.add(reportWindowMenu);
        JMenuItem chartMenu = new JMenuItem("Laporan Penjualan Grafik");
        chartMenu.addActionListener(evt -> new laporan.LaporanGrafik());
        reportMenu.add(chartMenu);
        // The drug lists of cetak.LaporanPrinter (any name but its kinds lists every drug), the stock capital and the profit and loss.
        for (String drugReport : new String[]{"Daftar Obat", "Obat Stok Habis", "Obat Expired", "Obat Stok Minimal"}) {
            JMenuItem drugMenu = new JMenuItem(drugReport);
            drugMenu.addActionListener(evt -> cetak.LaporanPrinter.cetakLaporanObat(drugReport));
            reportMenu.add(drugMenu);
        }
        JMenuItem capitalMenu = new JMenuItem("Modal Barang");
        capitalMenu.addActionListener(evt -> cetak.LaporanPrinter.cetakLaporanModal());
        reportMenu.add(capitalMenu);
        JMenuItem profitMenu = new JMenuItem("Laba Rugi");
        profitMenu.addActionListener(evt -> profitMenuActionPerformed(this));
        reportMenu.add(profitMenu);
        JMenuItem operatorMenu = new JMenuItem("Operator");
        operatorMenu.addActionListener(evt -> new Pengaturan.OperatorFrame().showDialog());
        settingsMenu.add(operatorMenu);
        JMenuItem printerMenu = new JMenuItem("Setting Printer Dasar");
        printerMenu.addActionListener(evt -> new Pengaturan.PengaturanPrinter());
        settingsMenu.add(printerMenu);
        JMenuItem cloudMenu = new JMenuItem("Cloud");
        cloudMenu.addActionListener(evt -> cloudMenuActionPerformed(this));
        settingsMenu.add(cloudMenu);
        JMenuItem activationMenu = new JMenuItem("Aktivasi");
        activationMenu.addActionListener(evt -> new aplikasi.FormAktivasi().setVisible(true));
        settingsMenu.add(activationMenu);
        // The sync menu built by SyncMenu is appended as the last entry of Pengaturan.
        settingsMenu.add(new connection.SyncMenu().menu);
        setJMenuBar(menuBar);

        // The log out, refresh and paging controls are plain labels, so they are clicked through
        // mouse listeners that forward to the static handlers with this frame.
        logoutLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                logoutLabelMouseClicked(MainMenuFrame.this, evt);
            }
        });
        refreshLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                refreshLabelMouseClicked(MainMenuFrame.this, evt);
            }
        });
        previousPageLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                previousPageLabelMouseClicked(MainMenuFrame.this, evt);
            }
        });
        nextPageLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                nextPageLabelMouseClicked(MainMenuFrame.this, evt);
            }
        });
        filterButton.addActionListener(evt -> filterButtonActionPerformed(this, evt));
        // Only the log out label gets the hand cursor.
        logoutLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        // The window has the operator and log out at the top, the home or transaction panel in the
        // middle and the online status bar at the bottom.
        JPanel headerPanel = new JPanel(new BorderLayout());
        headerPanel.add(operatorLabel, BorderLayout.WEST);
        headerPanel.add(logoutLabel, BorderLayout.EAST);

        JPanel toolPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        toolPanel.add(transactionTitleLabel);
        toolPanel.add(searchField);
        toolPanel.add(filterButton);
        toolPanel.add(refreshLabel);
        toolPanel.add(previousPageLabel);
        toolPanel.add(pageLabel);
        toolPanel.add(nextPageLabel);
        toolPanel.add(startDatePicker);
        toolPanel.add(endDatePicker);
        toolPanel.add(btnOpen);
        toolPanel.add(resetButton);
        toolPanel.add(deleteButton);
        transactionPanel.add(toolPanel, BorderLayout.NORTH);
        transactionPanel.add(new JScrollPane(transactionTable), BorderLayout.CENTER);
        // Under the list, the totals of its type for its dates (report.ReportFrame.showTotals).
        transactionPanel.add(report.ReportFrame.totalsPanel(), BorderLayout.SOUTH);
        // Hidden until a Transaksi item is chosen; the menu handlers then show it and hide
        // homePanel.
        transactionPanel.setVisible(false);

        // Stacks the home panel and the transaction panel vertically; only one of them is visible
        // once a type is chosen.
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        contentPanel.add(homePanel);
        contentPanel.add(transactionPanel);

        getContentPane().add(headerPanel, BorderLayout.NORTH);
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        // onlineStatus is an instance field with an initializer, so it already exists when
        // initComponents runs from the constructor body.
        getContentPane().add(onlineStatus.statusPanel, BorderLayout.SOUTH);
        // mainPanel, detailTable and TableFrame.table end up pointing at the same content panel
        // and list table built above.
        mainPanel = contentPanel;
        detailTable = transactionTable;
        TableFrame.table = transactionTable;
        setSize(1000, 650);
        setLocationRelativeTo(null);
    }

    /**
     * Empties the visible search box and puts searchText back to "Cari...", the placeholder that
     * counts as no search.
     */
    static void clearTransactionForm() {
        searchField.setText("");
        searchText = "Cari...";
    }

    void showTransactionPanel() {
        transactionTitleLabel.setText(transactionType);
        transactionPanel.setVisible(true);
    }

    // A new type gets a new table model: its columns are those of the type's invoice table. The
    // list is a view, so a double click opens the row instead of editing a cell.
    static void loadTransactions() {
        // Keeps the public tableName in step with the type so the entry forms read the table being
        // listed.
        tableName = transactionTable();
        String[] columns = DatabaseHelper.getColumnNames(transactionTable());
        // Headers as the list shows them: "no_retur" is "No Retur".
        String[] headers = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            headers[i] = ReportUtil.capitalize(columns[i].replace("_", " "));
        }
        // The new model starts with no rows. Replacing the model also leaves TABLE_LISTENER on the
        // old one, which is why showCurrentPage registers it on the current model.
        transactionTable.setModel(new NonEditableTableModel(headers, 0));
        showCurrentPage();
    }

    /** Reloads the list when the window has been built (a saved form calls it). */
    public static void refreshView() {
        // Before the constructor has built the window the table is still null, so a form saved
        // that early reloads nothing.
        if (transactionTable != null) loadTransactions();
    }

    /** The task CompletionDialogThread runs before it says "selesai !". */
    void process() {
        // Does nothing.
    }

    /** CompletionDialogThread reloads the list once the task is done. */
    void updateView() {
        refreshView();
    }

    /**
     * Fills the current model with one page, then updates the page count, the page label and the
     * totals, and hooks the table listener back on. Paging calls it directly, because the columns
     * do not change.
     */
    static void showCurrentPage() {
        String[] columns = DatabaseHelper.getColumnNames(transactionTable());
        DefaultTableModel model = (DefaultTableModel) transactionTable.getModel();
        // The listener is taken off while the page is filled, so the fill's own changes do not
        // reach it and the add below cannot register it twice.
        model.removeTableModelListener(TABLE_LISTENER);
        // The result has a row for every matching invoice; only the rows of this page are filled.
        int rowCount = DatabaseHelper.getDataFilter(transactionTable(), columns, model, transactionTable,
                null, null, startDateText(), endDateText(), currentPage, ROWS_PER_PAGE, searchText, sortColumn, sortOrder).length;
        // Rounds up: 120 rows give (120 + 49) / 50 = 3 pages, 100 rows give 2, and 0 rows give 0,
        // shown as "1 / 0".
        pageCount = (rowCount + ROWS_PER_PAGE - 1) / ROWS_PER_PAGE;
        pageLabel.setText(currentPage + " / " + pageCount);
        // The totals use the same type and pickers as the list, so they follow the date range but
        // not the search text.
        report.ReportFrame.showTotals(transactionType, startDatePicker, endDatePicker);
        // Once loaded, every change of the list restyles it and an empty page is padded (TableFrame).
        TableFrame.model = model;
        model.addTableModelListener(TABLE_LISTENER);
        TableFrame.refreshTable();
    }

    /**
     * A single shared instance, so the remove in showCurrentPage finds exactly the listener added
     * there before.
     */
    private static final gui.TableChangeListener TABLE_LISTENER = new gui.TableChangeListener();

    /**
     * Reads the search box as it is, even empty, and returns to the first page before reloading.
     */
    void applyFilter() {
        searchText = searchField.getText();
        currentPage = 1;
        loadTransactions();
    }

    /**
     * Shares its name with the transactionTable field; called with parentheses, it returns the
     * table name that ReportFrame.tableOf gives for the current type.
     */
    private static String transactionTable() {
        return ReportFrame.tableOf(transactionType);
    }

    /**
     * The page is set to 1 before loading so the new type's list starts at its first page.
     */
    static void salesMenuActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        transactionType = "Penjualan";
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        currentPage = 1;
        loadTransactions();
    }

    static void purchaseMenuActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        transactionType = "Pembelian";
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        currentPage = 1;
        loadTransactions();
    }

    // Hutang, Piutang, Biaya, Cashflow and the returns are listed the same way as sales and purchases.
    static void typeMenuActionPerformed(final MainMenuFrame frame, final String type) {
        transactionType = type;
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        currentPage = 1;
        loadTransactions();
    }

    /** Faktur of the chosen row. */
    public static String currentFaktur = "";
    /** Table of the listed type, read by the entry forms. */
    public static String tableName = transactionTable();

    /**
     * Same as refreshView: reloads the list when the window exists.
     */
    public static void refreshTable() {
        refreshView();
    }

    static void logoutLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        // Ask for confirmation, then return to the login screen
        if (ReportUtil.confirmDialog((JLayeredPane) null,
                "Log Out", "Keluar aplikasi dan ganti operator ?")) {
            // Hides the window stored in Login_2.nextWindow and opens a new login window in its
            // place.
            Login_2.nextWindow.setVisible(false);
            new Login_2().setVisible(true);
        }
    }

    /**
     * Reloads the list while keeping the current page, search text, sort and dates.
     */
    static void refreshLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        refreshView();
    }

    /**
     * Stops at page 1; the model and columns stay as they are, only the rows are refilled.
     */
    static void previousPageLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        if (currentPage > 1) {
            currentPage--;
            showCurrentPage();
        }
    }

    /**
     * Stops at pageCount, so with 0 pages or on the last page the click does nothing.
     */
    static void nextPageLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        if (currentPage < pageCount) {
            currentPage++;
            showCurrentPage();
        }
    }

    static void filterButtonActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        frame.applyFilter();
    }

    // ---- unit helpers, search defaults and sums ----

    public static int findSatuanIndex(String satuan, String kodeObat) {
        String[] columns = {"satuan_beli", "satuan_1", "satuan_2", "satuan_3", "satuan_4"};
        // Only the first row returned for kodeObat is read below, and its column order follows the
        // columns array.
        String[][] obatData = DatabaseHelper.getDataWhere("dObat", columns, null, null, "kode", kodeObat);

        int selectedIndex = 0;  // Default to satuan_beli
        satuan = satuan.trim(); // Clean input satuan

        if (satuan.equalsIgnoreCase(columns[0])) {
            selectedIndex = 0;
        } else {
            for (int i = 1; i < obatData[0].length; i++) {
                if (!obatData[0][i].equals("-") && obatData[0][i].trim().equalsIgnoreCase(satuan)) {
                    selectedIndex = i;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * Index 0 uses the fraction "1". Any other index reads isi_<index>, for example isi_2. When
     * that value is null or empty, defaultValue is returned unchanged; otherwise the value is
     * passed to FormatUtils.scaleByFraction. defaultValue must be non-null.
     */
    public static Double pickIsiValue(String kodeObat, Double defaultValue, int indexSatuan) {
        String satuanObat = "1";
        if (indexSatuan != 0) {
            satuanObat = DatabaseHelper.getOneData("dObat", "isi_" + indexSatuan, "kode", kodeObat);
            if (satuanObat == null || satuanObat.isEmpty()) {
                return defaultValue;
            }
        }
        return utils.FormatUtils.scaleByFraction(defaultValue.doubleValue(), satuanObat);
    }

    /**
     * Unlike clearTransactionForm, this puts the placeholder text into the box itself, and it also
     * clears the sort marks on the header.
     */
    static void initFilterDefaults() {
        searchText = "Cari...";
        searchField
                .setText("Cari...");
        sortColumn = "tanggal";
        sortOrder = "asc";

        SortedHeaderRenderer.clearSortState(transactionTable);
    }

    // Builds the WHERE clause from the active filters, the date range and the search text, then sums the column.
    private static Double sumFiltered(
            String column) {
        String parameter = " ";
        // Each value other than "Semua" adds "column = 'value' AND " with quotes doubled.
        // filterColumns must have at least as many entries as filterValues, since both are read by
        // the same index.
        for (int i = 0; i < getFilterValues().size(); i++) {
            String value = getFilterValues().get(i);
            if (!value.equals("Semua")) {
                parameter += getFilterColumns()
                    .get(i) + " = '" + value.replace("'", "''") + "' AND ";
            }
        }

        // The date range is always part of the clause, after any filter terms, so the trailing AND
        // of the last filter always has a right-hand side.
        parameter += " tanggal BETWEEN '" + startDateText() + "' AND '" + endDateText() + "'";
        if (!searchText.equals("Cari...")
                && !searchText
                        .isEmpty()) {
            String[] arrColumnName = DatabaseHelper.getColumnNames(
                    transactionTable());

            // For columns faktur, tanggal and total with search "abc", this yields " AND CONCAT (
            // faktur, tanggal, total ) LIKE '%abc%' ". The substring drops the last ", ".
            String result = " AND CONCAT ( ";
            for (int i = 0; i < arrColumnName.length; i++) {
                result += arrColumnName[i] + ", ";
            }
            parameter += result.substring(0, result.length() - 2)
                    + " ) LIKE '%"
                    + searchText.trim().replace("'", "''") + "%' ";
        }
        return DatabaseHelper.sumColumn(
                column,
                transactionTable(),
                parameter
        );
    }

    /** Filter columns and chosen values of the list ("Semua" = no filter); a filter panel fills them. */
    static List<String> filterColumns = new ArrayList<>();
    static List<String> filterValues = new ArrayList<>();

    static List<String> getFilterColumns() {
        return filterColumns;
    }

    static List<String> getFilterValues() {
        return filterValues;
    }

    // ---- date range ----

    static String startDateText() {
        return ReportUtil.formatDateIso(startDatePicker.getDate());
    }

    static String endDateText() {
        return ReportUtil.formatDateIso(endDatePicker.getDate());
    }

    // ---- open button, reset and double click ----

    // Opens the form for the selected transaction type when the open button is usable.
    static void openSelectedTransaction(MainMenuFrame frame,
            ActionEvent event) {
        // Nothing opens unless the open button is usable and the licence is not marked expired.
        if (btnOpen.isEnabled()
                && btnOpen.isVisible()
                && !Pengaturan.License.expired) {
            // The selection list is emptied first, so the forms opened here start without a chosen
            // row. Only one branch matches, since the type holds a single value.
            selectedItems.clear();
            if (transactionType.equals("Pembelian")
                    || transactionType.equals("Penjualan")) {
                (purchaseSaleFrame = new apotek.MainFrame(transactionType))
                        .showForm();
            }
            if (transactionType.equals("Biaya")) {
                (expenseFrame = new ExpenseFrame())
                        .showForm();
            }
            if (transactionType.equals("Cashflow")) {
                (cashflowFrame = new CashflowFrame())
                        .showForm();
            }
            if (transactionType.equals("Hutang")
                    || transactionType.equals("Piutang")) {
                (debtFrame = new PaymentForm(transactionType, null))
                        .display();
            }
            if (transactionType.equals("Retur Pembelian")
                    || transactionType.equals("Retur Penjualan")) {
                // For returns the table selection is cleared as well, before the return form
                // opens.
                resetSelection();
                (returnFrame = new pos.ReturnInvoiceFrame())
                        .showFor(transactionType);
            }
            if (transactionType.equals("Stok Opname")) {
                (stockOpnameFrame = StockOpnameFrame.create())
                        .open();
            }
            resetSelection();
        }
    }

    // ---- delete by type ----

    public static void processTransaction() {
        if(transactionType.equals("Pembelian") || transactionType.equals("Penjualan")) {
            purchaseHelper = new PurchaseHelper();
            purchaseHelper.selectedId = itemList.get(0);
            purchaseHelper.refresh();

            // When PurchaseHelper reports it is not ready after refresh, the selection is dropped.
            if(!PurchaseHelper.ready) {
                resetSelection();
            }
        }

        if(transactionType.equals("Biaya")) {
            (costHelper = new CostHelper())
                               .save();
        }

        if(transactionType.equals("Cashflow")) {
            (cashflowHelper = new CashflowHelper())
                                   .save();
        }

        if(transactionType.equals("Retur Pembelian") || transactionType.equals("Retur Penjualan")) {
            returHelper = new ReturHelper();
            // "Retur Penjualan" becomes the table "tReturPenjualan"; the invoice number is looked
            // up by the selected no_retur.
            String itemID = DatabaseHelper.getOneData("t" + transactionType.replace(" ", ""), "faktur", "no_retur",
                                                     itemList.get(0));

            // The retur is only opened while its invoice still exists
            if(DatabaseHelper.checkExistId("tPenjualan", "faktur", itemID)
                        || DatabaseHelper.checkExistId("tPembelian", "faktur", itemID)) {
                // The method returns after the removal, so the notice below appears only when
                // neither invoice table has that faktur.
                returHelper.remove(transactionType, itemList.get(0));
                return;
            }
            // Reached only when neither invoice table matches.
            JOptionPane.showMessageDialog(null, transactionType.replace("Retur ", "") + " pada retur ini telah  dihapus",
                                  "Retur " + itemList.get(0), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    static void resetActionPerformed(MainMenuFrame frame,
            ActionEvent event) {
        frame.resetForm();
    }

    /** Reset: search, sort and page back to their defaults, then reload. */
    void resetForm() {
        initFilterDefaults();
        currentPage = 1;
        loadTransactions();
    }

    /**
     * The list is also cleared directly, so it is empty even when there was no table selection to
     * fire the listener.
     */
    static void resetSelection() {
        transactionTable.clearSelection();
        selectedItems.clear();
    }

    /** Opens the selected sale or purchase read-only in its form. */
    void openSelectedRow(ActionEvent event) {
        // Only the first selected row is opened, and only for the sale and purchase types.
        if (!selectedItems.isEmpty() && (transactionType.equals("Pembelian") || transactionType.equals("Penjualan"))) {
            (purchaseSaleFrame = new apotek.MainFrame(transactionType)).showDetail(selectedItems.get(0));
        }
        // the selected expense opens for editing
        if (!selectedItems.isEmpty() && transactionType.equals("Biaya")) {
            (expenseFrame = new ExpenseFrame()).showForm();
        }
    }

    // the selected debt or receivable opens for payment
    void openDebtDetail(ActionEvent event) {
        // The PaymentForm receives the current type and the first selected key; with nothing
        // selected, nothing opens.
        if (!selectedItems.isEmpty()) {
            new PaymentForm(transactionType, selectedItems.get(0)).display();
        }
    }

    /** Cloud: the account's last payment and expiry, then the rental ("Biaya sewa cloud") or extension payment. */
    static void cloudMenuActionPerformed(MainMenuFrame frame) {
        String number = Session.numberWA;
        JOptionPane.showMessageDialog(frame, cloud.CloudApi.getPaymentInfo(number), "Cloud", JOptionPane.INFORMATION_MESSAGE);
        new cloud.CloudPaymentPanel(number, cloud.CloudApi.getPassword(number), !cloud.CloudApi.isRegistered(number));
    }

    /** Laba Rugi: its date range is asked with a Dari and a Sampai picker, as the report window asks it. */
    static void profitMenuActionPerformed(MainMenuFrame frame) {
        JXDatePicker start = new JXDatePicker(ReportUtil.monthBegin(2));
        JXDatePicker end = new JXDatePicker(ReportUtil.today());
        start.setFormats("dd-MM-yyyy");
        end.setFormats("dd-MM-yyyy");
        JPanel range = new JPanel(new FlowLayout(FlowLayout.LEFT));
        range.add(new JLabel("Dari"));
        range.add(start);
        range.add(new JLabel("Sampai"));
        range.add(end);
        if (JOptionPane.showConfirmDialog(frame, range, "Laba Rugi", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            java.util.HashMap<String, Object> params = new java.util.HashMap<>();
            params.put("namaLaporan", "Laba Rugi");
            params.put("tglAwal", ReportUtil.formatDateIso(start.getDate()));
            params.put("tglAkhir", ReportUtil.formatDateIso(end.getDate()));
            cetak.LaporanPrinter.cetakLabaRugi(params);
        }
    }

    // ---- what opening the window calls (LorraVik.MainAppWindowListener) ----

    /** The status bar with the online label (OnlineStatusThread). */
    public final OnlineStatus onlineStatus = new OnlineStatus();
    /**
     * A toolbar created with the window; showIndicator takes a toolbar as its argument.
     */
    public final javax.swing.JToolBar toolbar = new javax.swing.JToolBar();
    /** Shown only on the developer's machine. */
    public final JPanel devPanel = new JPanel();
    /** What the server answered in client mode. */
    public static String serverInfo = "";

    /** The store's identity from its dApotek row: name, report header and footer. */
    public static void loadStoreIdentity() {
        String[] identity = DatabaseHelper.getRowData(Session.headerTable, "kode",
                new String[]{"nama_apotek", "text_header", "footer"}, Session.headerKode);
        if (identity != null) {
            Session.storeName = identity[0];
            Session.header = identity[1];
            Session.footer = identity[2];
        }
    }

    /** The stored licence check, as the reports make it: nothing here makes it pass. */
    public static void loadLicenseInfo() {
        Pengaturan.License.valid = Pengaturan.License.checksum == Pengaturan.License.baseValue
                - Pengaturan.License.offset().longValue();
    }

    /**
     * Returns an empty string for any key.
     */
    public static String fetchInfo(String key) {
        // Does nothing.
        return "";
    }

    public static void prepareSettings() {
        // Does nothing.
    }

    public static void applySettings() {
        // Does nothing.
    }

    /** Once the operator's permissions are loaded: "Stok Opname" follows its stok_opname flag, as in AksesTombol.enableMenuItems. */
    public void setupMenus() {
        for (int i = 0; i < transactionMenu.getItemCount(); i++) {
            if (transactionMenu.getItem(i).getText().equals("Stok Opname")) {
                transactionMenu.getItem(i).setEnabled((Boolean) Session.permissions.get("stok_opname"));
            }
        }
    }

    public static void setupPanels() {
        // Does nothing.
    }

    public static void setupStatus() {
        // Does nothing.
    }

    public static void setupListeners() {
        // Does nothing.
    }

    public static void access$000(MainMenuFrame frame) {
        // Does nothing.
    }

    public static void access$200() {
        // Does nothing.
    }

    public static void loadSeries() {
        // Does nothing.
    }

    public static void loadAmount() {
        // Does nothing.
    }

    public static void showIndicator(javax.swing.JToolBar bar, int level) {
        // Does nothing.
    }

    public void setupServerClass() {
        // Does nothing.
    }

    /** Started when the window opens; it does nothing. */
    public static final class FrameLoader extends Thread {
        /**
         * The frame argument is not kept, and run is not overridden, so starting the thread has
         * nothing to run.
         */
        public FrameLoader(MainMenuFrame frame) {
        }
    }

    /** The connection indicator: its start is the internet check (network.InternetChecker). */
    public static final class Indicator {
        public static final class Defaults {
            /**
             * Defaults to 0 until some caller sets it.
             */
            public static int level;
        }

        /**
         * Starting the indicator only starts InternetChecker.
         */
        public void init() {
            network.InternetChecker.start();
        }
    }
}
