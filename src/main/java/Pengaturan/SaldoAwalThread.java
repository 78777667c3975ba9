/*
 * Builds opening-balance records on a background thread by reading each dObat row and inserting
 * one pSaldoAwal row per item, dated today at midnight, while driving the form's progress bar and
 * status label. Once the row counter passes the form's jumlahData it shows a completion message,
 * clears running and disposes the dialog.
 */
package Pengaturan;

import database.DatabaseHelper;
import java.util.Date;

import javax.swing.JOptionPane;
import util.ReportUtil;
import utils.FormatUtils;

final class SaldoAwalThread extends Thread{
    private ProsesSaldoAwal form;

    SaldoAwalThread(ProsesSaldoAwal form) {
        this.form = form;
    }

    @Override
    public final void run() {
        form.barKemajuan.labelStatus.setText(" Membuat saldo awal ...");
        Date date = ReportUtil.today();
        String tgl = ReportUtil.formatDateIso(date);
        String waktu = "00:00:00";

        String[][] data = DatabaseHelper.getAllData("dObat",
                new String[]{"kode", "nama", "stok", "satuan_beli", "harga_beli"}, null, null);
        form.barKemajuan.bilahProgres.setMinimum(1);
        // The range runs from 1 to the row count so that hitung, which starts at 1, matches the
        // bar.
        form.barKemajuan.bilahProgres.setMaximum(data.length);

        int hitung = 1;
        for (String[] baris: data) {
            form.barKemajuan.bilahProgres.setValue(hitung);
            // Codes follow row order: SDA1, SDA2 and so on.
            String kode = "SDA"+hitung;
            // A null or empty stock or price counts as 0 in the subtotal; stok 3 and harga 2500
            // give 7500.
            double stok = baris[2] == null || baris[2].isEmpty() ? 0 : Double.parseDouble(baris[2]);
            double harga = baris[4]  == null || baris[4].isEmpty()? 0 : Double.parseDouble(baris[4]);
            double subTotal = stok*harga;
            // one saldo awal row per item, through the pSaldoAwal procedure
            DatabaseHelper.insertData("pSaldoAwal",
                    new String[]{kode, tgl, waktu, baris[0], baris[1], baris[2],
                    baris[3], baris[4], FormatUtils.formatDouble(subTotal), ""});
            hitung++;

            // With jumlahData 5, this runs after the fifth row, when hitung reaches 6.
            if (hitung > form.jumlahData) {
                form.barKemajuan.labelStatus.setText("selesai !");
                JOptionPane.showMessageDialog(null, "Membuat saldo awal selesai",
                        "", JOptionPane.INFORMATION_MESSAGE);
                form.barKemajuan.running = false;
                form.barKemajuan.dialog.dispose();
            }
        }
    }
}
