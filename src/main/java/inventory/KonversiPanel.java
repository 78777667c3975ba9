/*
 * Builds a Swing panel that shows a stock-card table and a final-balance table side by side, with
 * a Konversi button above and a progress bar below. Item codes are read once at construction from
 * the kode column of dObat, and their count sets the progress bar's range. Pressing the button
 * asks for confirmation and then starts a ConversionThread that is given this panel. The table
 * models are also given the panel, so its package-private fields act as state that these classes
 * can share.
 */
package inventory;

import app.UnitSizeFinder;
import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import util.ReportUtil;

/**
 * Converts the stock of every item to its smallest unit (the unit with the largest isi).
 */
public final class KonversiPanel extends JPanel {

    Thread conversionThread;
    final JProgressBar progressBar = new JProgressBar();
    /** dObat.kode of every item. */
    String[] itemCodes;
    DefaultTableModel stockCardModel;
    final JTable stockCardTable = new JTable();
    DefaultTableModel balanceModel;
    final JTable balanceTable = new JTable();
    private final UnitSizeFinder unitSizeFinder = new UnitSizeFinder();
    private final JButton convertButton = new JButton("Konversi");

    public KonversiPanel() {
        initComponents();
    }

    private void initComponents() {
        // This must run before initStockCardTable, which reads itemCodes.length to set the
        // progress bar's maximum.
        itemCodes = DatabaseHelper.getSingleColumn("dObat", "kode");
        progressBar.setMinimum(0);
        progressBar.setStringPainted(true);
        initStockCardTable(this);
        initBalanceTable(this);
        convertButton.addActionListener(evt -> startConversion(this, evt));
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.add(convertButton);
        JPanel tablePanel = new JPanel(new GridLayout(1, 2));
        tablePanel.add(new JScrollPane(stockCardTable));
        tablePanel.add(new JScrollPane(balanceTable));
        setLayout(new BorderLayout());
        add(buttonPanel, BorderLayout.NORTH);
        add(tablePanel, BorderLayout.CENTER);
        add(progressBar, BorderLayout.SOUTH);
    }

    /** The 1-based isi slot of the item's smallest unit. */
    public final int indexSatuanTerkecil(String kode) {
        // This passes kode to the finder this panel holds and returns the finder's answer
        // unchanged.
        return unitSizeFinder.smallestUnitIndex(kode);
    }

    static void startConversion(KonversiPanel panel, ActionEvent event) {
        if (ReportUtil.confirmDialog(null,
                "", "mulai konversi isi ke satuan terkecil ?")) {
            // The thread is stored in a Thread field and started with start(), so the conversion
            // runs off the Swing event thread.
            panel.conversionThread = new ConversionThread(panel);
            panel.conversionThread.start();
        }
    }

    static void ignoreAction(KonversiPanel panel, ActionEvent event) {}

    static void initStockCardTable(KonversiPanel panel) {
        // The maximum is the last array index. For example, with 50 codes it is 49, so progress
        // values run from 0 through 49.
        panel.progressBar.setMaximum(panel.itemCodes.length - 1);
        String[] columns = {"Tanggal", "Waktu", "Masuk", "Stn.", "Keluar", "Stn.", "Saldo", "Stn."};
        panel.stockCardModel = new StockCardTableModel(panel, columns, 0);
        panel.stockCardTable.setModel(panel.stockCardModel);
        // reset the shared running totals before a new conversion
        StockSummary.totalIn = 0;
        StockSummary.totalOut = 0;
        StockSummary.balance = 0;
        StockSummary.position = 0;
    }

    static void initBalanceTable(KonversiPanel panel) {
        String[] columns = {"No.", "Kode", "Saldo Akhir", "Satuan"};
        panel.balanceModel = new BalanceTableModel(panel, columns, 0);
        panel.balanceTable.setModel(panel.balanceModel);
        panel.balanceTable.setRowHeight(27);
    }
}
