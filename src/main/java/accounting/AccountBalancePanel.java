/*
 * Builds a Swing form for one opening-balance record in a two-column grid and makes it the content
 * of a modal dialog, which is packed here but not shown. showDetail looks up the record whose code
 * is the first value of the shared TableSelection.selectedRow and copies its columns into the
 * fields by position. The two buttons call the static handlers onGenerateKode and onClose.
 */
package accounting;

import database.DatabaseHelper;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXDatePicker;
import util.ReportUtil;
import utils.FormatUtils;

/**
 * Opening-balance dialog of an account table: "auto" fills a new code, showDetail shows the row
 * selected in the list (TableSelection) with its identifying fields locked, "Tutup" closes.
 */
public final class AccountBalancePanel extends JPanel {

    private final String tableName;
    final JTextField kodeField = new JTextField(15);
    final JButton kodeButton = new JButton("auto");
    final JTextField namaField = new JTextField(20);
    final JXDatePicker tanggalChooser = new JXDatePicker();
    final JXDatePicker tanggalAkhirChooser = new JXDatePicker();
    final JComboBox<String> jenisCombo = new JComboBox<>(new String[] {"Saldo Awal Hutang", "Saldo Awal Piutang"});
    final JTextField saldoAwalField = new JTextField(15);
    final JTextField saldoAkhirField = new JTextField(15);
    private final JButton tutupButton = new JButton("Tutup");
    final JDialog dialog = new JDialog();

    public AccountBalancePanel(String tableName) {
        this.tableName = tableName;
        initComponents();
    }

    private void initComponents() {
        tanggalChooser.setFormats(new String[] {"dd-MM-yyyy"});
        tanggalAkhirChooser.setFormats(new String[] {"dd-MM-yyyy"});
        kodeButton.addActionListener(evt -> onGenerateKode(this, evt));
        tutupButton.addActionListener(evt -> onClose(this, evt));
        // Zero rows lets the grid grow as needed with two columns, so labels and fields alternate;
        // the empty label at the end keeps Tutup in the right-hand column.
        setLayout(new GridLayout(0, 2));
        add(new JLabel("Kode"));
        JPanel kodePanel = new JPanel();
        kodePanel.add(kodeField);
        kodePanel.add(kodeButton);
        add(kodePanel);
        add(new JLabel("Nama"));
        add(namaField);
        add(new JLabel("Tanggal"));
        add(tanggalChooser);
        add(new JLabel("Tanggal akhir"));
        add(tanggalAkhirChooser);
        add(new JLabel("Jenis"));
        add(jenisCombo);
        add(new JLabel("Saldo awal"));
        add(saldoAwalField);
        add(new JLabel("Saldo akhir"));
        add(saldoAkhirField);
        add(new JLabel());
        add(tutupButton);
        // As the dialog is modal, making it visible blocks the caller until onClose disposes it.
        dialog.setModal(true);
        dialog.setContentPane(this);
        dialog.pack();
    }

    // Fills the form with the selected record and locks the fields that identify it.
    public final void showDetail() {
        String[] columns = DatabaseHelper.getColumnNames(tableName);
        // Only the first value of the selection is read, and it is cast to String. The row is read
        // by index 0 to 6, so the table's columns must come in the form's order: code, name, date,
        // end date, type, opening balance, closing balance.
        String[] row = DatabaseHelper.getRowData(tableName,
                "kode", columns,
                (String) TableSelection.selectedRow.get(0));
        kodeField.setText(row[0]);
        namaField.setText(row[1]);
        tanggalChooser.setDate(ReportUtil.parseIsoDate(row[2]));
        tanggalAkhirChooser.setDate(ReportUtil.parseIsoDate(row[3]));
        // If the stored type is not one of the two listed items, the non-editable combo keeps its
        // current selection.
        jenisCombo.setSelectedItem(row[4]);
        saldoAwalField.setText(FormatUtils.formatCurrency(row[5]));
        saldoAkhirField.setText(row[6]);
        // End date, type and both balances stay editable.
        kodeField.setEnabled(false);
        kodeButton.setEnabled(false);
        tanggalChooser.setEnabled(false);
        namaField.setEnabled(false);
    }

    // Puts a newly generated code into the code field.
    static void onGenerateKode(AccountBalancePanel panel,
            ActionEvent event) {
        // The new id is drawn with the fixed key "saldoAwal", whatever tableName holds.
        panel.kodeField.setText(DatabaseHelper.getGenerateNewId("saldoAwal"));
    }

    static void onClose(AccountBalancePanel panel,
            ActionEvent event) {
        panel.dialog.dispose();
    }
}
