package saldo;

import java.util.Date;
import javax.swing.JPanel;

public final class TambahSaldoAwalPanel extends JPanel {

    // Clears the form and opens the dialog in "tambah" (add) mode.
    public final void setupDialog() {

        TambahSaldoAwalPanel panel = this;

        txtSaldo.setText("");

        txtCatatan.setText("");

        tglMulai.setDate(LocalizedDateUtils.defaultStartDate.getDateValue());

        tglAwal.setDate(new Date());

        txtKode.setText("");

        cmbJenis.setSelectedItem("");

        txtNama.setText("");
        txtNama.setText("");

        mode = "tambah";

        dialog.setTitle("Tambah saldo awal");

        // Replaces the blank set above with the account balance, spaces stripped before
        // formatting.
        txtSaldo.setText(SaldoFormat.instance.format(akun.saldo.replace(" ", "")));

        tglMulai.setDate(LocalizedDateUtils.defaultStartDate.getDateValue());

        txtSaldo.setEnabled(true);
        panel.txtAkun.setEnabled(true);
        panel.tglMulai.setEnabled(true);
        panel.txtCatatan.setEnabled(true);
        // Shown last so every field is reset and enabled before the dialog appears.
        dialog.setVisible(true);
    }

    final boolean isSaldoAwalHutang() {

        // Exact, case-sensitive match; a null jenisSaldoHutang throws NullPointerException.
        return this.jenisSaldoHutang.equals("Saldo Awal Hutang");
    }

}
