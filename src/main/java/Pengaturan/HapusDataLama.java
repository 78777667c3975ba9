/*
 * Deletes old rows, dated up to 31 December of a chosen year, on a background thread while driving
 * a progress form. run builds a list of "keluarMasuk" plus every table whose name starts with p or
 * t. For each table it counts the rows in that date range through hitungBaris and turns the count
 * into a number of batches. It then runs that many DELETE statements limited to batasBaris rows
 * each, filtered by the user. The thread shares the form's running flag, button, label and
 * progress bar, and opens JendelaSelesai after the last table.
 */
package Pengaturan;

import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JOptionPane;
import util.ReportUtil;

public final class HapusDataLama extends Thread {

    private FormProgres formProgres;
    private String userId;
    /**
     * One-based position of the table being processed. It is a field so the forEach lambda can
     * advance it after each table.
     */
    private int tabelKe = 1;
    /**
     * Row cap for each DELETE's LIMIT and the divisor for the batch count.
     */
    private int batasBaris = 10000;

    public HapusDataLama(FormProgres form, String userId) {
        this.formProgres = form;
        this.userId = userId;
    }

    @Override
    public final void run() {

        try {
            formProgres.sedangBerjalan = true;

            List daftarTabel;
            daftarTabel = DatabaseHelper.getTableNames();
            List daftarHapus = new ArrayList();
            daftarHapus.add("keluarMasuk");
            // only tables whose name starts with "p" or "t" are cleaned up
            daftarTabel.forEach((Consumer<String>) k -> {
                if (k.substring(0, 1).equalsIgnoreCase("p")
                        || k.substring(0, 1).equalsIgnoreCase("t")) {
                    daftarHapus.add(k);
                }
            });
            int jumlahTabel = daftarHapus.size();
            formProgres.btnJalankan.setEnabled(false);
            formProgres.progressBar.setVisible(true);
            formProgres.progressBar.setIndeterminate(false);
            formProgres.progressBar.setMinimum(1);
            formProgres.progressBar.setMaximum(jumlahTabel);
            formProgres.progressBar.setStringPainted(true);

            String tahunTerpilih = formProgres.ambilTahun();
            daftarHapus.forEach((Consumer<String>) namaTabel -> {

                String progres = new StringBuilder().append("(").append(tabelKe).append("/").append(jumlahTabel).append(")").toString();
                formProgres.lblStatus.setText(new StringBuilder().append(" Menghapus ").append(namaTabel)
                        .append(" ... ").append(progres).toString());
                //bagi menjadi beberapa iterasi
                String sqlHitungData = new StringBuilder().append("SELECT count(tanggal) as rowCount FROM ").append(namaTabel)
                        .append(" WHERE tanggal <= ? ").toString();

                int baris = hitungBaris(sqlHitungData, tahunTerpilih + "-12-31");
                // Integer division plus one, so 25000 rows give 2 + 1 = 3 batches and 0 rows still
                // give one DELETE.
                int iterasi = (int) (baris / batasBaris) + 1;

                // The bar is rescaled for every table to count its batches. The label's (n/total)
                // text carries the table position.
                formProgres.progressBar.setMinimum(1);
                formProgres.progressBar.setMaximum(iterasi);
                for (int i = 0; i < iterasi; i++) {

                    formProgres.lblStatus.setText(new StringBuilder().append(" Menghapus ").append(namaTabel)
                            .append(" ... ").append(progres).toString());
                    formProgres.progressBar.setValue(i + 1);

                    String sqlHapus = new StringBuilder().append("DELETE FROM ").append(namaTabel).append(" WHERE user_id = ? AND tanggal <= ? ")
                            .append(" LIMIT ").append(batasBaris).toString();
                    System.out.println("sqlHapus " + sqlHapus);
                    // Each batch opens its own connection. A SQLException shows a dialog and the
                    // loop moves on to the next batch.
                    try (Connection connection = DatabaseHelper.getConnection(); PreparedStatement statement = connection.prepareStatement(sqlHapus);) {
                        statement.setString(1, userId);
                        // The same end-of-year date used for counting, and it is inclusive because
                        // of <=.
                        statement.setString(2, tahunTerpilih + "-12-31");
                        statement.execute();
                    } catch (SQLException ex) {
                        JOptionPane.showMessageDialog(null, ex, "hapusDatabase", JOptionPane.ERROR_MESSAGE);
                    }

                }
                // True only while handling the last table, after all its batches have run.
                if (jumlahTabel == tabelKe) {
                    new JendelaSelesai(formProgres);
                }
                tabelKe++;

            });
        } catch (Exception e) {
            // Any other failure, such as from fetching table names, is reported here and clears
            // the form's running flag.
            ReportUtil.showMessage(null, e.toString());
            formProgres.sedangBerjalan = false;
        }

    }

    /**
     * Runs a count query that binds only the date parameter and returns its rowCount column. It
     * returns 0 when no row comes back or after showing a dialog for a SQLException.
     */
    private int hitungBaris(String sql, String tanggal) {
        try (Connection connection = DatabaseHelper.getConnection(); PreparedStatement statement = connection.prepareStatement(sql);) {
            statement.setString(1, tanggal);
            try (ResultSet rs = statement.executeQuery()) {
                if (rs.next()) {
                    return rs.getInt("rowCount");
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "hitungBaris", JOptionPane.ERROR_MESSAGE);
        }
        return 0;
    }

}
