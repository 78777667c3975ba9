/*
 * Swing panel whose progress bar tracks a maintenance pass over the pending purchase and sale
 * tables. The static method works in a fixed order: it removes duplicates from each header and
 * detail table and ensures the conversion column exists, stepping the bar from 0 to 5. Then, for
 * each detail table, it reads every row, converts quantities through MainMenuFrame and writes each
 * result back. The same bar is rescaled for each table's rows.
 */
package app;

import database.DatabaseHelper;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public final class PendingDetailPanel extends JPanel {

    /** Progress of the pending repair. */
    final JProgressBar progressBar = new JProgressBar();

    public PendingDetailPanel() {
        add(progressBar);
    }

    /** Adds jumlah_konversi to a pending detail table when it is missing. */
    final void ensureConversionColumn(String table) {
        DatabaseHelper.addColumn(table, "jumlah_konversi", "", "jumlah");
    }

    // Prepares the pending purchase and sale tables, then fills "jumlah_konversi" of every
    // pending detail row with its quantity converted by unit, reporting progress as it goes.
    static void convertPendingQuantities(PendingDetailPanel panel) {
        panel.progressBar.setMinimum(0);
        panel.progressBar.setMaximum(5);
        panel.progressBar.setValue(0);
        DatabaseHelper.removeDuplicateRow("tPembelianPending");
        panel.progressBar.setValue(1);
        DatabaseHelper.removeDuplicates("tPembelianPendingDetail");
        panel.progressBar.setValue(2);
        panel.ensureConversionColumn("tPembelianPendingDetail");
        panel.progressBar.setValue(3);
        DatabaseHelper.removeDuplicateRow("tPenjualanPending");
        panel.progressBar.setValue(4);
        DatabaseHelper.removeDuplicates("tPenjualanPendingDetail");
        panel.progressBar.setValue(5);
        panel.ensureConversionColumn("tPenjualanPendingDetail");
        String[] columns = {"faktur", "kode", "jumlah", "satuan"};
        String[] tables = new String[]{"tPenjualanPendingDetail", "tPembelianPendingDetail"};
        for (String table : tables) {
            panel.progressBar.setMinimum(0);
            // The null model and table arguments mean the rows are only returned as a string
            // array, not shown in a JTable.
            String[][] rows = DatabaseHelper.getAllData(table, columns, (DefaultTableModel) null, (JTable) null);
            panel.progressBar.setMinimum(0);
            // The maximum is the last row index, so three rows give a range of 0 to 2 and the bar
            // fills on the final row; an empty table skips the loop.
            panel.progressBar.setMaximum(rows.length - 1);
            int progress = 0;
            for (String[] row : rows) {
                String faktur = row[0];
                String kode = row[1];
                // A non-numeric quantity throws NumberFormatException here, which stops the whole
                // pass.
                double jumlah = Double.parseDouble(row[2]);
                String satuan = row[3];
                int unitLevel = MainMenuFrame.findSatuanIndex(satuan, kode);
                // Rows whose unit index is 0 are left unchanged, and only their code is printed.
                if (unitLevel != 0) {
                    String converted = utils.FormatUtils.formatDouble(utils.FormatUtils.roundFiveDecimals(
                            MainMenuFrame.pickIsiValue(kode, jumlah, unitLevel).doubleValue()));
                    // The row is matched on all four original column values, including the
                    // unparsed quantity text, so the match is against the stored text exactly.
                    DatabaseHelper.updateDataWhere(table,
                            new String[]{"faktur", "kode", "jumlah", "satuan"}, new String[]{faktur, kode, row[2], satuan},
                            new String[]{"jumlah_konversi"}, new String[]{converted});
                } else {
                    System.out.println(new StringBuilder("KODE ==> ").append(kode).toString());
                }
                panel.progressBar.setValue(progress);
                progress++;
            }
        }
    }
}
