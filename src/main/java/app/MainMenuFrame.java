package app;

import Login.Login_2;
import database.DatabaseHelper;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import util.ReportUtil;
import util.Session;

/**
 * The main window opened after login: the Transaksi menu with the invoice list of the chosen
 * type, paged, and the log out that returns to the login.
 */
public final class MainMenuFrame extends JFrame {

    static final int ROWS_PER_PAGE = 50;
    static String transactionType = "Penjualan";
    static JPanel homePanel;
    static int currentPage = 1;
    static int pageCount;
    private static JPanel transactionPanel;
    private static JLabel transactionTitleLabel;
    private static JTable transactionTable;
    private static JTextField searchField;
    private static JLabel pageLabel;
    final JMenu transactionMenu = new JMenu("Transaksi");
    final JMenu masterMenu = new JMenu("Master");
    final JMenu reportMenu = new JMenu("Laporan");
    final JMenu settingsMenu = new JMenu("Pengaturan");

    public MainMenuFrame() {
        // Printer settings of the report print, from Printer.ini
        util.FileDialogs.loadPrinterSettings();
        initComponents();
        setVisible(true);
    }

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
        searchField = new JTextField(20);
        pageLabel = new JLabel();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle(Session.title);

        salesMenu.addActionListener(evt -> salesMenuActionPerformed(this, evt));
        purchaseMenu.addActionListener(evt -> purchaseMenuActionPerformed(this, evt));
        transactionMenu.add(salesMenu);
        transactionMenu.add(purchaseMenu);
        menuBar.add(transactionMenu);
        menuBar.add(masterMenu);
        menuBar.add(reportMenu);
        menuBar.add(settingsMenu);
        JMenuItem backupMenu = new JMenuItem("Backup database");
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
        // Master data lists: the lookup dialog "Pilih <tabel>" over each master table.
        for (String master : new String[]{"Obat", "Suplier", "Dokter", "Pelanggan", "Sales", "Karyawan"}) {
            JMenuItem masterItem = new JMenuItem(master);
            masterItem.addActionListener(evt -> new SelectionFrame().setBaseName("d" + master));
            masterMenu.add(masterItem);
        }
        setJMenuBar(menuBar);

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
        logoutLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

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
        transactionPanel.add(toolPanel, BorderLayout.NORTH);
        transactionPanel.add(new JScrollPane(transactionTable), BorderLayout.CENTER);
        transactionPanel.setVisible(false);

        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        contentPanel.add(homePanel);
        contentPanel.add(transactionPanel);

        getContentPane().add(headerPanel, BorderLayout.NORTH);
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        setSize(1000, 650);
        setLocationRelativeTo(null);
    }

    static void clearTransactionForm() {
        searchField.setText("");
    }

    void showTransactionPanel() {
        transactionTitleLabel.setText(transactionType);
        transactionPanel.setVisible(true);
    }

    // A new type gets a new table model: its columns are those of the type's invoice table.
    static void loadTransactions() {
        String[] columns = DatabaseHelper.getColumnNames(transactionTable());
        transactionTable.setModel(new DefaultTableModel(columns, 0));
        showCurrentPage();
    }

    static void refreshView() {
        loadTransactions();
    }

    static void showCurrentPage() {
        String[] columns = DatabaseHelper.getColumnNames(transactionTable());
        DefaultTableModel model = (DefaultTableModel) transactionTable.getModel();
        // The result has a row for every matching invoice; only the rows of this page are filled.
        int rowCount = DatabaseHelper.getDataFilter(transactionTable(), columns, model, transactionTable,
                null, null, null, null, currentPage, ROWS_PER_PAGE, searchField.getText(), null, null).length;
        pageCount = (rowCount + ROWS_PER_PAGE - 1) / ROWS_PER_PAGE;
        pageLabel.setText(currentPage + " / " + pageCount);
    }

    void applyFilter() {
        currentPage = 1;
        loadTransactions();
    }

    private static String transactionTable() {
        return "t" + transactionType.replace(" ", "");
    }

    static void salesMenuActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        transactionType = "Penjualan";
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        // Paging restarts at 1 before the reload, so switching between sales and purchases never
        // keeps the other list's page.
        currentPage = 1;
        loadTransactions();
    }

    static void purchaseMenuActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        transactionType = "Pembelian";
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        // Same page reset as for sales.
        currentPage = 1;
        loadTransactions();
    }

    // Hutang, Piutang, Biaya and Cashflow are listed the same way as sales and purchases.
    static void typeMenuActionPerformed(final MainMenuFrame frame, final String type) {
        transactionType = type;
        tableName = transactionTable();
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        currentPage = 1;
        loadTransactions();
    }

    /** Values of the list row chosen for editing, faktur first; empty for a new entry. */
    public static final java.util.List<Object> selectedRow = new java.util.ArrayList<>();
    /** Faktur of the chosen row. */
    public static String currentFaktur = "";
    /** Table of the listed type, read by the entry forms. */
    public static String tableName = transactionTable();

    public static void refreshTable() {
        refreshView();
    }

    static void logoutLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        // Ask for confirmation, then return to the login screen
        if (ReportUtil.confirmDialog((JLayeredPane) null,
                "Log Out", "Keluar aplikasi dan ganti operator ?")) {
            Login_2.nextWindow.setVisible(false);
            new Login_2().setVisible(true);
        }
    }

    static void refreshLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        refreshView();
    }

    static void previousPageLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        // Keeps currentPage at 1 or above, so clicking on the first page does nothing.
        if (currentPage > 1) {
            currentPage--;
            showCurrentPage();
        }
    }

    static void nextPageLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        // Keeps currentPage at most pageCount; with pageCount 0, page 1 already fails the check,
        // so nothing happens.
        if (currentPage < pageCount) {
            currentPage++;
            showCurrentPage();
        }
    }

    static void filterButtonActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        frame.applyFilter();
    }
}
