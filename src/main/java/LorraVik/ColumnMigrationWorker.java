/*
 * Adds faktur and tanggal columns, each indexed, to the sales-return and purchase-return detail
 * tables when they are missing. It then copies those values from the matching header rows by
 * no_retur. As a SwingWorker it runs off the event thread, and each table is checked with SHOW
 * COLUMNS and altered over its own connection. When an ALTER runs, the progress bar is shown and a
 * separate thread steps it from 0 to 100. done() hides the bar afterwards.
 */
package LorraVik;

import database.DatabaseHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public final class ColumnMigrationWorker extends SwingWorker<Void, Void> {
    /**
     * Set from the worker and from the stepping threads, and hidden in done().
     */
    private JProgressBar progressBar;
    private JLabel statusLabel;

    public ColumnMigrationWorker(JProgressBar progressBar, JLabel statusLabel) {
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
    }

    @Override
    protected final Void doInBackground() throws Exception {
        // The label lets break leave this try block early; try-with-resources still closes the
        // connection and statement on that exit.
        salesReturn:
        try (Connection conn = DatabaseHelper.getConnection();
             Statement stmt = conn.createStatement()) {

            // SHOW COLUMNS with LIKE returns one row per matching column, so any row means faktur
            // is already present.
            ResultSet rs = stmt.executeQuery("SHOW COLUMNS FROM treturpenjualandetail LIKE 'faktur'");
            if (rs.next()) {
                // Column already exists: this table is not altered again; the other table and the
                // backfills below still run
                break salesReturn;
            }
            progressBar.setVisible(true);
            // One statement adds both columns and an index on each, placing faktur after no_retur
            // and tanggal after faktur.
            String sql = "ALTER TABLE treturpenjualandetail "
                    + "ADD COLUMN faktur VARCHAR(20) AFTER no_retur, "
                    + "ADD COLUMN tanggal VARCHAR(20) AFTER faktur, "
                    + "ADD INDEX idx_faktur (faktur), "
                    + "ADD INDEX idx_tanggal (tanggal) ";
            stmt.executeUpdate(sql);
            statusLabel.setText("Adding date retur ...");

            // Steps the bar through 101 values with 70 ms pauses, about 7 seconds, posting each
            // value with invokeLater so it is set on the event thread; the worker goes on without
            // waiting.
            new Thread(() -> {
                for (int i = 0; i <= 100; i++) {
                    final int progress = i;
                    SwingUtilities.invokeLater(() -> progressBar.setValue(progress));
                    try {
                        Thread.sleep(70);
                    } catch (InterruptedException e) {
                    }
                }
            }).start();
        }

        // Same steps as the sales-return block, for the purchase-return detail table.
        purchaseReturn:
        try (Connection conn = DatabaseHelper.getConnection();
             Statement stmt = conn.createStatement()) {

            ResultSet rs = stmt.executeQuery("SHOW COLUMNS FROM tReturPembelianDetail LIKE 'faktur'");
            if (rs.next()) {
                // Only this table's ALTER is skipped; the backfills below still run.
                break purchaseReturn;
            }
            progressBar.setVisible(true);
            String sql = "ALTER TABLE tReturPembelianDetail "
                    + "ADD COLUMN faktur VARCHAR(20) AFTER no_retur, "
                    + "ADD COLUMN tanggal VARCHAR(20) AFTER faktur, "
                    + "ADD INDEX idx_faktur (faktur), "
                    + "ADD INDEX idx_tanggal (tanggal) ";
            stmt.executeUpdate(sql);
            statusLabel.setText("Adding date retur ...");

            new Thread(() -> {
                for (int i = 0; i <= 100; i++) {
                    final int progress = i;
                    SwingUtilities.invokeLater(() -> progressBar.setValue(progress));
                    try {
                        Thread.sleep(70);
                    } catch (InterruptedException e) {
                    }
                }
            }).start();
        }

        // Fill the new columns from the header tables, on every start, where they are still empty
        try (Connection conn = DatabaseHelper.getConnection();
             PreparedStatement ps = conn.prepareStatement("UPDATE treturpenjualandetail km JOIN (SELECT no_retur, faktur, tanggal FROM treturpenjualan) src ON km.no_retur = src.no_retur SET km.faktur = src.faktur, km.tanggal = src.tanggal WHERE km.faktur IS NULL")) {
            // A detail row whose no_retur has no header row is not joined, so it stays NULL and is
            // tried again on the next run.
            ps.executeUpdate();
        }

        try (Connection conn = DatabaseHelper.getConnection();
             PreparedStatement ps = conn.prepareStatement("UPDATE tReturPembelianDetail km JOIN (SELECT no_retur, faktur, tanggal FROM treturpembelian) src ON km.no_retur = src.no_retur SET km.faktur = src.faktur, km.tanggal = src.tanggal WHERE km.faktur IS NULL")) {
            ps.executeUpdate();
        }
        return null;
    }

    /**
     * Runs on the event thread after doInBackground ends, whether it returned or threw.
     */
    @Override
    protected final void done() {
        progressBar.setVisible(false);
    }
}
