package Pengaturan;

import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

final class SaldoAwalThread extends Thread{
    private FormSaldoAwal form;

    SaldoAwalThread(FormSaldoAwal form) {
        this.form = form;
    }

    @Override
    public final void run() {
        form.panelProgres.lblStatus.setText(" Membuat saldo awal ...");
        Date date = formatTanggal.instance.ambilTanggal();
        String tgl = formatTanggal.instance.format(date);
        String waktu = "00-00-00";

        String[][] data = database.instance.ambilData("dObat",
                new String[]{"kode", "nama", "stok", "satuan_beli", "harga_beli"}, (DefaultTableModel) null,
                (JTable) null);
        // The bar runs from 1 to the row count, matching hitung.
        form.panelProgres.progressBar.setMinimum(1);
        form.panelProgres.progressBar.setMaximum(data.length);

        int hitung = 1;
        for (String[] baris: data) {
            form.panelProgres.progressBar.setValue(hitung);
            // Codes run SDA1, SDA2, … in row order and restart from 1 on every run.
            String kode = "SDA"+hitung;
            // Null or empty stock or price counts as 0, so its subtotal is 0; a non-numeric value
            // throws and ends the thread.
            double stok = baris[2] == null || baris[2].isEmpty() ? 0 : Double.parseDouble(baris[2]);
            double harga = baris[4]  == null || baris[4].isEmpty()? 0 : Double.parseDouble(baris[4]);
            // For example, stock 3 at price 2500 gives 7500.
            double subTotal = stok*harga;
            // one saldo awal row per item, through the pSaldoAwal procedure
            database.instance.jalankanProsedur("pSaldoAwal",
                    new String[]{kode, tgl, waktu, baris[0], baris[1], baris[2],
                    baris[3], baris[4], database.formatter.formatAngka(subTotal), ""});
            hitung++;

            if (hitung == form.totalData) {
                form.panelProgres.lblStatus.setText("selesai !");
                JOptionPane.showMessageDialog(null, "Hapus transaksi selesai",
                        "", JOptionPane.INFORMATION_MESSAGE);
                form.panelProgres.formSaldo = false;
                form.panelProgres.form.dispose();
            }
        }
    }
}
