/*
 * Builds a modal form of labelled fields for an account's opening balance and opens it prefilled
 * with that account's balance. The constructor lays out label-field pairs and packs them into the
 * dialog once. setupDialog then resets the fields, sets mode to "tambah" and shows the dialog.
 * isSaldoAwalHutang checks the kind given to the constructor.
 */
package saldo;

import java.awt.GridLayout;
import java.util.Date;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXDatePicker;
import util.ReportUtil;
import utils.FormatUtils;

/**
 * Opening-balance dialog of an account (akun) of one kind (jenisSaldoHutang): setupDialog opens it
 * in "tambah" mode with the account's balance.
 */
public final class TambahSaldoAwalPanel extends JPanel {

    final JTextField txtKode = new JTextField(15);
    final JTextField txtNama = new JTextField(20);
    final JTextField txtAkun = new JTextField(20);
    /**
     * The empty first item lets the form show no kind selected, which setupDialog chooses when
     * resetting.
     */
    final JComboBox<String> cmbJenis = new JComboBox<>(new String[] {"", "Saldo Awal Hutang", "Saldo Awal Piutang"});
    final JXDatePicker tglAwal = new JXDatePicker();
    final JXDatePicker tglMulai = new JXDatePicker();
    final JTextField txtSaldo = new JTextField(15);
    final JTextField txtCatatan = new JTextField(20);
    final JDialog dialog = new JDialog();
    String mode;
    private final Akun akun;
    private final String jenisSaldoHutang;

    public TambahSaldoAwalPanel(Akun akun, String jenisSaldoHutang) {
        this.akun = akun;
        this.jenisSaldoHutang = jenisSaldoHutang;
        initComponents();
    }

    private void initComponents() {
        tglAwal.setFormats(new String[] {"dd-MM-yyyy"});
        tglMulai.setFormats(new String[] {"dd-MM-yyyy"});
        // Zero rows with two columns makes the grid grow one row per label-field pair, so the
        // order of the add calls decides which label sits beside which field.
        setLayout(new GridLayout(0, 2));
        add(new JLabel("Kode"));
        add(txtKode);
        add(new JLabel("Nama"));
        add(txtNama);
        add(new JLabel("Akun"));
        add(txtAkun);
        add(new JLabel("Jenis"));
        add(cmbJenis);
        add(new JLabel("Tanggal"));
        add(tglAwal);
        add(new JLabel("Mulai"));
        add(tglMulai);
        add(new JLabel("Saldo"));
        add(txtSaldo);
        add(new JLabel("Catatan"));
        add(txtCatatan);
        dialog.setModal(true);
        dialog.setContentPane(this);
        // Packing sizes the dialog to the grid, so every field must already be added at this
        // point.
        dialog.pack();
    }

    // Clears the form and opens the dialog in "tambah" (add) mode.
    public final void setupDialog() {

        txtSaldo.setText("");

        txtCatatan.setText("");

        tglMulai.setDate(ReportUtil.monthBegin(2));

        tglAwal.setDate(new Date());

        txtKode.setText("");

        cmbJenis.setSelectedItem("");

        txtNama.setText("");
        txtNama.setText("");

        mode = "tambah";

        dialog.setTitle("Tambah saldo awal");

        // Spaces are stripped from the account's balance text before formatting; a null akun.saldo
        // throws NullPointerException here.
        txtSaldo.setText(FormatUtils.formatCurrency(akun.saldo.replace(" ", "")));

        tglMulai.setDate(ReportUtil.monthBegin(2));

        txtSaldo.setEnabled(true);
        txtAkun.setEnabled(true);
        tglMulai.setEnabled(true);
        txtCatatan.setEnabled(true);
        // The dialog is modal, so this call returns only after the user closes it.
        dialog.setVisible(true);
    }

    final boolean isSaldoAwalHutang() {

        // Exact, case-sensitive match, so "Saldo Awal Piutang" or any other text gives false, and
        // a null kind throws NullPointerException.
        return this.jenisSaldoHutang.equals("Saldo Awal Hutang");
    }

}
