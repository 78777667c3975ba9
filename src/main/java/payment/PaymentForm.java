package payment;

import app.MainMenuFrame;
import database.DatabaseHelper;
import java.awt.GridLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import util.ReportUtil;
import util.Session;
import utils.FormatUtils;

/**
 * Payment of a debt (Hutang) or a receivable (Piutang): the invoice is chosen among those with a
 * remainder; the form shows what is still to be paid, takes the amount paid, shows the remainder
 * after it and records the payment.
 */
public final class PaymentForm extends JFrame {

    /** "Hutang" or "Piutang"; the invoices are in table "t" + type. */
    final String type;
    /** The chosen invoice; null while the type has no invoice with a remainder. */
    String faktur;
    /** Invoices of the type that still have a remainder. */
    final JComboBox<String> fakturCombo = new JComboBox<>();
    /** Amount still to be paid on the invoice before this payment. */
    final JTextField paidField = new JTextField();
    /** Amount paid now ("Nominal bayar"). */
    final JTextField inputField = new JTextField();
    /** Amount still to be paid after this payment. */
    final JTextField remainingField = new JTextField();
    final JPanel mainPanel = new JPanel(new GridLayout(0, 2, 6, 6));
    final JButton saveButton = new JButton("Simpan");
    final JButton cancelButton = new JButton("Batal");

    /** The form for the given invoice, or for the first open invoice when faktur is null. */
    public PaymentForm(String type, String faktur) {
        this.type = type;
        paidField.setEditable(false);
        remainingField.setEditable(false);
        mainPanel.add(new JLabel("Faktur"));
        mainPanel.add(fakturCombo);
        mainPanel.add(new JLabel("Sisa " + type.toLowerCase()));
        mainPanel.add(paidField);
        mainPanel.add(new JLabel("Nominal bayar"));
        mainPanel.add(inputField);
        mainPanel.add(new JLabel("Sisa setelah bayar"));
        mainPanel.add(remainingField);
        mainPanel.add(saveButton);
        mainPanel.add(cancelButton);

        String sql = "SELECT faktur FROM t" + type + " WHERE user_id = ? AND CAST(Sisa AS DOUBLE) > 0 ORDER BY tanggal, faktur";
        try (Connection con = DatabaseHelper.getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, DatabaseHelper.userId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                fakturCombo.addItem(rs.getString(1));
            }
        } catch (SQLException ex) {
            DatabaseHelper.logError("PaymentForm", ex.getMessage());
        }
        if (faktur != null) {
            fakturCombo.setSelectedItem(faktur);
        }
        inputField.getDocument().addDocumentListener(new PaymentNominalListener(this));
        load((String) fakturCombo.getSelectedItem());
        fakturCombo.addActionListener(evt -> load((String) fakturCombo.getSelectedItem()));
        saveButton.addActionListener(evt -> save());
        cancelButton.addActionListener(evt -> ReportUtil.dialog.dispose());
    }

    /** Shows the remainder of the chosen invoice and empties the amount paid. */
    private void load(String chosen) {
        faktur = chosen;
        String remaining = chosen == null ? "0" : DatabaseHelper.getOneData("t" + type, "Sisa", "faktur", chosen);
        PaymentData.remainingDisplay = FormatUtils.formatCurrency(remaining);
        paidField.setText(PaymentData.remainingDisplay);
        inputField.setText("");
        remainingField.setText(PaymentData.remainingDisplay);
    }

    /** Shows the form in a dialog. */
    public void display() {
        Session.activeMenu = type;
        ReportUtil.createDialog(mainPanel, "Bayar " + type.toLowerCase(), "tambah");
    }

    double totalAmount() {
        return FormatUtils.parseDecimal(inputField.getText());
    }

    double remainingAmount() {
        return FormatUtils.parseDecimal(remainingField.getText());
    }

    /**
     * Records the payment in tHutangPiutang (the payment history) and books it against the
     * invoice: its paid amount grows and its remainder shrinks; at zero it and its sale or purchase are "Lunas".
     */
    boolean save() {
        if (faktur == null) {
            return false;
        }
        if (remainingAmount() < 0.0) {
            ReportUtil.showWarning(null, "Nominal bayar lebih besar dari sisa " + PaymentData.remainingDisplay + "\n" + "periksa kembali nominal bayar");
            return false;
        }
        String table = "t" + type;
        String paid = DatabaseHelper.getOneData(table, "telah_dibayar", "faktur", faktur);
        String[] history = {faktur, ReportUtil.formatDateIso(ReportUtil.today()),
            ReportUtil.formatTime(ReportUtil.today()), type, FormatUtils.formatDouble(totalAmount()),
            ReportUtil.transactionCode(), Session.operator};
        if (!DatabaseHelper.setData("tHutangPiutang", history)) {
            return false;
        }
        String[] values = {FormatUtils.formatDouble(FormatUtils.parseDecimal(paid) + totalAmount()),
            FormatUtils.formatDouble(remainingAmount()),
            remainingAmount() == 0.0 ? "Lunas" : DatabaseHelper.getOneData(table, "status", "faktur", faktur)};
        DatabaseHelper.updateData(table, "faktur", new String[]{"telah_dibayar", "Sisa", "status"}, faktur, values);
        if (remainingAmount() == 0.0) {
            DatabaseHelper.updateData(type.equals("Hutang") ? "tPembelian" : "tPenjualan", "faktur", new String[]{"status"}, faktur, new String[]{"Lunas"});
        }
        if (ReportUtil.dialog != null) {
            ReportUtil.dialog.dispose();
        }
        MainMenuFrame.refreshTable();
        return true;
    }
}
