/*
 * Imports a table of string rows into the dobat table for the current user on a SwingWorker
 * background thread, with progress shown on a bar and a label. importData starts a second thread
 * that batches each distinct kategori, satuan_beli and satuan_1 value and each new supplier into
 * lookup tables with INSERT IGNORE. Meanwhile the worker thread upserts every row into dobat in
 * batches of 100. flushBatch counts each committed batch as additions or updates against codes
 * loaded beforehand. The worker joins the lookup thread before returning a totals string, and
 * done() copies the counters and detail lines into resultPanel.
 */
package app;

import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

class DobatImportWorker extends SwingWorker<String, Integer> {

    /**
     * Each inner array holds one dobat row, with its values in the order of the column names from
     * DatabaseHelper.getColumnNames("dobat").
     */
    private final String[][] rows;
    private final JProgressBar progressBar;
    private JLabel statusLabel;

    /**
     * Keys have the form value plus "|" plus user id, so each distinct lookup value is batched at
     * most once per import.
     */
    private final Set<String> seenKategoriObat = new HashSet<>();
    private final Set<String> seenSatuanBeli = new HashSet<>();
    private final Set<String> seenSatuanJual = new HashSet<>();
    private final Set<String> seenSupplierRows = new HashSet<>();
    /**
     * Holds the normalised keys of supplier names already stored or already batched, so no name
     * gets a second code.
     */
    private final Set<String> supplierInserted = new HashSet<>();
    /**
     * Holds the highest numeric SUP suffix seen so far and is read and written only by the lookup
     * thread.
     */
    private int supplierCounter = 0;

    /**
     * The lookup thread writes here, and done() reads it only after importData has joined that
     * thread.
     */
    private final List<String> failedLines = new ArrayList<>();
    private final List<String> addedLines = new ArrayList<>();
    private final List<String> updatedLines = new ArrayList<>();

    private int insertedCount = 0;
    private int updatedCount = 0;
    private int failedCount = 0;

    /** Shows the totals and the added, updated and failed codes when the import ends. */
    final ImportResultPanel resultPanel = new ImportResultPanel();

    /**
     * Does no work itself; the import runs only when execute() calls doInBackground.
     */
    public DobatImportWorker(String[][] rows, JProgressBar progressBar,JLabel statusLabel) {
        this.rows = rows;
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
    }

    /**
     * Returns "Data kosong!" at once for null or empty input, and in that case no thread or
     * connection is opened.
     */
    private String importData() {
        if (rows == null || rows.length == 0) {
            return "Data kosong!";
        }

        int total = rows.length;
        progressBar.setMinimum(0);
        progressBar.setMaximum(total);
        progressBar.setValue(0);
        progressBar.setStringPainted(true);

        String userId = DatabaseHelper.userId;
        // This array fixes both the statement column order and the layout each row must follow.
        String[] cols = DatabaseHelper.getColumnNames("dobat");
        int colCount = cols.length;

        // ================= Batch tables & supplier di background =================
        Thread lookupThread = new Thread(() -> {
            String sqlKategori = "INSERT IGNORE INTO comboKategoriObat(nama,user_id) VALUES (?,?)";
            String sqlSatuanBeli = "INSERT IGNORE INTO combosatuanbeli(nama,user_id) VALUES (?,?)";
            String sqlSatuanJual = "INSERT IGNORE INTO combosatuanjual(nama,user_id) VALUES (?,?)";
            String sqlSup = "INSERT IGNORE INTO dSuplier(kode,nama,user_id) VALUES (?,?,?)";
            // Uses its own connection, so its commits are independent of the dobat transaction on
            // the worker thread.
            try (Connection conn = DatabaseHelper.getConnection();
                    PreparedStatement psKategori = conn.prepareStatement(sqlKategori);
                    PreparedStatement psSatuanBeli = conn.prepareStatement(sqlSatuanBeli);
                    PreparedStatement psSatuanJual = conn.prepareStatement(sqlSatuanJual);
                    PreparedStatement psSup = conn.prepareStatement(sqlSup)) {

                conn.setAutoCommit(false);
                int count = 0;
                // Suppliers this user already has are not added again, and new codes go on from
                // the highest SUP code stored.
                try (PreparedStatement ps = conn.prepareStatement("SELECT kode, nama FROM dSuplier WHERE user_id = ?")) {
                    ps.setString(1, DatabaseHelper.userId);
                    try (ResultSet rs = ps.executeQuery()) {
                        while (rs.next()) {
                            String kode = rs.getString("kode");
                            // Only codes made of SUP plus 1 to 9 digits count, so SUP0011 yields
                            // 11 and other codes leave the counter unchanged.
                            if (kode.matches("SUP\\d{1,9}")) {
                                supplierCounter = Math.max(supplierCounter, Integer.parseInt(kode.substring(3)));
                            }
                            // A null nama still gives a key, because String.valueOf turns it into
                            // "null".
                            supplierInserted.add(String.valueOf(rs.getString("nama")).trim().toLowerCase() + "|" + DatabaseHelper.userId);
                        }
                    }
                }

                for (String[] row : rows) {
                    if (isCancelled()) {
                        break;
                    }

                    // Kategori Obat
                    String kategori = valueOf(row, cols, "kategori");
                    // A null kategori still forms the key "null|" plus the id and is batched once.
                    if (seenKategoriObat.add(kategori + "|" + DatabaseHelper.userId)) {
                        psKategori.setString(1, kategori);
                        psKategori.setString(2, DatabaseHelper.userId);
                        psKategori.addBatch();
                    }

                    // Satuan Beli
                    String satuanBeli = valueOf(row, cols, "satuan_beli");
                    if (seenSatuanBeli.add(satuanBeli + "|" + DatabaseHelper.userId)) {
                        psSatuanBeli.setString(1, satuanBeli);
                        psSatuanBeli.setString(2, DatabaseHelper.userId);
                        psSatuanBeli.addBatch();
                    }

                    // Satuan Jual
                    String satuanJual = valueOf(row, cols, "satuan_1");
                    if (seenSatuanJual.add(satuanJual + "|" + DatabaseHelper.userId)) {
                        psSatuanJual.setString(1, satuanJual);
                        psSatuanJual.setString(2, DatabaseHelper.userId);
                        psSatuanJual.addBatch();
                    }

                    // Supplier
                    String suplier = valueOf(row, cols, "suplier");
                    if (suplier != null && !suplier.trim().isEmpty()) {
                        String key = suplier.trim().toLowerCase() + "|" + DatabaseHelper.userId;
                        // Names are trimmed and lower-cased first, so "Apotek A " and "apotek a"
                        // share one key and one code.
                        if (seenSupplierRows.add(key) && !supplierInserted.contains(key)) {
                            supplierCounter++;
                            // Codes follow first-appearance order after the highest stored one:
                            // with SUP0011 stored, the 1st new supplier is SUP0012, and from 10000
                            // on the code is wider than four digits.
                            String kodeSup = "SUP" + String.format("%04d", supplierCounter);
                            psSup.setString(1, kodeSup);
                            psSup.setString(2, suplier.trim());
                            psSup.setString(3, DatabaseHelper.userId);
                            psSup.addBatch();
                            supplierInserted.add(key);
                        }
                    }

                    count++;
                    // Every 100 rows all four batches are flushed and committed; with 250 rows the
                    // commits come at 100 and 200, and the last 50 go at the end.
                    if (count % 100 == 0) {
                        psKategori.executeBatch();
                        psSatuanBeli.executeBatch();
                        psSatuanJual.executeBatch();
                        psSup.executeBatch();
                        conn.commit();
                    }
                }

                psKategori.executeBatch();
                psSatuanBeli.executeBatch();
                psSatuanJual.executeBatch();
                psSup.executeBatch();

                conn.commit();

            } catch (SQLException ex) {
                Logger.getLogger(DobatImportWorker.class.getName()).log(Level.SEVERE, null, ex);
                failedLines.add("Gagal simpan kategori, satuan dan suplier : " + ex.getMessage());
            }
        });
        lookupThread.start();

        // ================= Batch data utama =================
        try (Connection conn = DatabaseHelper.getConnection()) {
            conn.setAutoCommit(false);

            // These codes are loaded before any insert, and flushBatch uses them to tell an update
            // from an addition.
            Set<String> existingKodes = new HashSet<>();
            try (PreparedStatement ps = conn.prepareStatement("SELECT kode FROM dobat WHERE user_id = ?")) {
                ps.setString(1, userId);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        existingKodes.add(rs.getString("kode"));
                    }
                }
            }

            // For cols kode, nama this builds "kode, nama, user_id" and "?, ?, ?".
            StringJoiner colsJoin = new StringJoiner(", ");
            StringJoiner valsJoin = new StringJoiner(", ");
            for (String col : cols) {
                colsJoin.add(col);
                valsJoin.add("?");
            }
            colsJoin.add("user_id");
            valsJoin.add("?");

            // kode is left out of the update list, so on a unique-key clash the existing row keeps
            // its key and gets every other incoming value.
            StringJoiner updates = new StringJoiner(", ");
            for (String col : cols) {
                if (!col.equalsIgnoreCase("kode") && !col.equalsIgnoreCase("user_id")) {
                    updates.add(col + " = VALUES(" + col + ")");
                }
            }
            updates.add("user_id = VALUES(user_id)");

            String sql = "INSERT INTO dobat (" + colsJoin + ") VALUES (" + valsJoin + ") "
                    + "ON DUPLICATE KEY UPDATE " + updates;
            System.out.println("sql obat im prt " + sql);

            try (PreparedStatement ps = conn.prepareStatement(sql)) {
                int rowIndex = 0;
                int batchCount = 0;
                List<String[]> batchRows = new ArrayList<>();

                for (String[] row : rows) {
                    if (isCancelled()) {
                        break;
                    }

                    // Values bind by position, so row[i] must match cols[i] and each row needs at
                    // least colCount entries; the lookup thread reads its columns by name.
                    for (int i = 0; i < colCount; i++) {
                        ps.setString(i + 1, row[i]);
                    }
                    ps.setString(colCount + 1, userId);
                    ps.addBatch();

                    batchRows.add(row);
                    batchCount++;
                    rowIndex++;

                    // rowIndex counts rows bound so far, so the label and progress show rows
                    // queued, not rows committed.
                    statusLabel.setText("Proses data : " + rowIndex + " / " + total);
                    publish(rowIndex);

                    // batchCount goes back to zero after each flush, so a flush happens after
                    // every 100 bound rows.
                    if (batchCount % 100 == 0) {
                        flushBatch(ps, conn, batchRows, existingKodes);
                        batchRows.clear();
                        batchCount = 0;
                    }
                }

                // The partial last batch is also flushed after a cancel, so rows bound before the
                // break are still saved.
                if (!batchRows.isEmpty()) {
                    flushBatch(ps, conn, batchRows, existingKodes);
                    batchRows.clear();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Rows not counted count as failed; if the third batch of 250 rows fails after 200 are
            // counted, failedCount is 50.
            failedCount = rows.length - insertedCount - updatedCount;
        }

        // The result waits for the lookup values, so a failure there is listed with it.
        try {
            lookupThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns the totals without waiting for the lookups.
            Thread.currentThread().interrupt();
        }
        return "TOTAL Ditambahkan : " + insertedCount
                + "\nTOTAL Update      : " + updatedCount
                + "\nTOTAL Gagal       : " + failedCount;
    }

    // Rows whose kode already existed count as updates, the rest as additions
    private void flushBatch(PreparedStatement ps, Connection conn, List<String[]> batchRows, Set<String> existingKodes)
            throws SQLException {
        // Counts change only after the commit succeeds, so a batch that throws is left for the
        // caller's failure count.
        ps.executeBatch();
        conn.commit();
        for (String[] r : batchRows) {
            // kode is taken from position 0, so this count depends on cols listing kode first.
            String kode = r[0];
            if (existingKodes.contains(kode)) {
                updatedCount++;
                updatedLines.add("Update kode : " + kode);
            } else {
                insertedCount++;
                addedLines.add("Tambah kode : " + kode);
                // Adding the code here makes a kode repeated later in the same import count as an
                // update: the same kode twice gives 1 added and 1 updated.
                existingKodes.add(kode);
            }
        }
    }

    // The row's value in the named dobat column (rows follow the order of cols), or null when
    // dobat has no such column, as for suplier in this schema
    private static String valueOf(String[] row, String[] cols, String column) {
        // Names match case-insensitively and the first match wins; a row shorter than cols throws
        // here.
        for (int i = 0; i < cols.length; i++) {
            if (cols[i].equalsIgnoreCase(column)) {
                return row[i];
            }
        }
        return null;
    }

    @Override
    protected void process(List<Integer> chunks) {
        // Values published earlier only grow, so the last chunk is enough; 37 of 250 gives 14.8,
        // shown as "15%".
        int value = chunks.get(chunks.size() - 1);
        progressBar.setValue(value);
        double percent = (double) value / progressBar.getMaximum() * 100;
        progressBar.setString((int) Math.round(percent) + "%");
    }

    @Override
    protected void done() {
        try {
            // A cancelled import shows no result panel, and the bar keeps its last value.
            if (!isCancelled()) {
                // The bar is set to 100% even when some rows failed, because it marks that the run
                // has ended.
                progressBar.setValue(progressBar.getMaximum());
                progressBar.setString("100%");

                resultPanel.insertedCount = insertedCount;
                resultPanel.updatedCount = updatedCount;
                resultPanel.failedCount = failedCount;

                // Detail lines appear in the order added, then updated, then failed.
                resultPanel.detailRows.addAll(addedLines);
                resultPanel.detailRows.addAll(updatedLines);
                resultPanel.detailRows.addAll(failedLines);

                resultPanel.display();
            }
        } catch (CancellationException e) {
            JOptionPane.showMessageDialog(null, "Proses dibatalkan.", "Info", JOptionPane.WARNING_MESSAGE);
            progressBar.setString("Dibatalkan");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            progressBar.setString("Error");
        }
    }

    @Override
    protected String doInBackground() {
        // Runs off the Swing event thread, so the database work does not block the UI.
        return importData();
    }

}
