/*
 * Builds the "Penyesuaian saldo" panel: a code field and a Proses button on top, the pSaldoAwal
 * rows in a table, and a progress bar below, all set as the content of the panel's own dialog.
 * Construction fills the table once through loadSaldo. Proses hands the form and the typed code to
 * a new SaldoAwalThread. loadVeldaVex shows one item's stock card in the StockAllItemPanel held by
 * stockCard.
 */
package view;

import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import stock.StockAllItemPanel;

/**
 * "Penyesuaian saldo": posts to pSaldoAwal, for one item or (code left empty) for every item, the
 * master stock less the stock-card balance.
 */
public final class MainForm extends JPanel {

    static String kodeObat;
    static String satuan;
    /** dObat rows: kode, satuan_beli, stok, nama, harga_beli. */
    String[][] rows;
    final JProgressBar progressBar = new JProgressBar();
    /** The opening balances of this user. */
    final DefaultTableModel table = new DefaultTableModel(new String[] {"Kode", "Tanggal", "Kode Obat", "Nama", "Jumlah", "Satuan"}, 0);
    private final StockAllItemPanel stockCard = new StockAllItemPanel();
    /**
     * Same JTable object as stockCard.table at construction; stockCard is declared above, so it
     * already exists when this field is set.
     */
    final JTable veldaVex = stockCard.table;
    final String idPrefix = "SA";
    public final JDialog dialog = new JDialog();
    private final JTextField kodeField = new JTextField(12);
    private final JButton processButton = new JButton("Proses");

    public MainForm() {
        initComponents();
    }

    private void initComponents() {
        processButton.addActionListener(evt -> {
            String kode = kodeField.getText().trim();
            // The trimmed text picks the scope: "  OBT01 " becomes "OBT01", while a blank or
            // spaces-only field becomes null, the every-item case. start() runs the thread apart
            // from the event thread that delivered the click.
            new SaldoAwalThread(this, kode.isEmpty() ? null : kode).start();
        });
        // Lets the bar paint its progress text over itself.
        progressBar.setStringPainted(true);
        JPanel inputPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        inputPanel.add(new JLabel("Kode Obat"));
        inputPanel.add(kodeField);
        inputPanel.add(processButton);
        setLayout(new BorderLayout());
        add(inputPanel, BorderLayout.NORTH);
        add(new JScrollPane(new JTable(table)), BorderLayout.CENTER);
        add(progressBar, BorderLayout.SOUTH);
        dialog.setTitle("Penyesuaian Saldo");
        // The panel becomes the dialog's whole content; the dialog is sized and centred here but
        // not made visible.
        dialog.setContentPane(this);
        dialog.setSize(640, 420);
        dialog.setLocationRelativeTo(null);
        // Runs last, after the table model and layout exist.
        loadSaldo(this);
    }

    /** Lists this user's opening balances. */
    static void loadSaldo(MainForm form) {
        // Clears earlier rows first, so a repeated call replaces the list instead of appending a
        // second copy.
        form.table.setRowCount(0);
        for (String[] row : DatabaseHelper.getAllData("pSaldoAwal", new String[] {"kode", "tanggal", "kode_obat", "nama", "jumlah", "satuan"}, null, null)) {
            form.table.addRow(row);
        }
    }

    /** Loads the whole stock card of item i into veldaVex. */
    static void loadVeldaVex(MainForm form, int i) {
        // rows must already be filled and i must index one of its rows, or an exception is thrown;
        // column 0 is the item code, and FIRST_DATE to LAST_DATE asks for the card's full span.
        form.stockCard.showItem(form.rows[i][0], StockAllItemPanel.FIRST_DATE, StockAllItemPanel.LAST_DATE);
    }
}
