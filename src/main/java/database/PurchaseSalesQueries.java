package database;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JOptionPane;

// Runs read-only queries against the purchase and sales tables and reports prices, discounts and totals.
public class PurchaseSalesQueries {

    /**
     * Sums the discount column of tPenjualan over a date range that includes both bounds; a range
     * with no rows yields SQL NULL, which getDouble reads as 0.
     */
    public static double getDiskonPenjualanGlobal(String dari, String sampai) {
        try {
            double result = 0;
            String sql = "SELECT SUM(diskon) AS total_diskon FROM tPenjualan "
                       + "WHERE tanggal BETWEEN ? AND ?";

            try (Connection conn = getConnection();
                 var stmt = conn.prepareStatement(sqlText(sql))) {
                stmt.setString(1, dari);
                stmt.setString(2, sampai);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        result = rs.getDouble("total_diskon");
                    }
                }
            } catch (SQLException ex) {
                // After showing the error, the method returns 0, the same value as a range with no
                // rows.
                JOptionPane.showMessageDialog(null, ex, "getDiskonPenjualanGlobal", JOptionPane.ERROR_MESSAGE);
            }

            return result;
        } catch (Throwable thrown) {
            // Anything other than SQLException goes to rethrow$ instead of a dialog.
            throw rethrow$(thrown);
        }
    }

        /**
     * Mendapatkan Harga Tertinggi pada pembelian berdasarkan Nama Barang dan Satuan
     * @param namaItem Nama Barang
     * @param satuan Nama Satuan
     * @return Harga Tertinggi yang pernah terjadi
     */
    public static String getHargaPembelianTertinggi(String namaItem, String satuan) {
        try {
            // harga is cast so the maximum is numeric; compared as text, "90" would rank above
            // "100".
            String sql = "SELECT MAX(CAST(harga AS DOUBLE)) AS harga_tertinggi FROM tPembelianDetail " +
                        "WHERE user_id = ? AND nama = ? AND satuan = ?";
            try (Connection conn = getConnection();
                PreparedStatement stmt = conn.prepareStatement(sql)) {

                stmt.setString(1, currentUserId);
                stmt.setString(2, namaItem);
                stmt.setString(3, satuan);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        double hargaTertinggi = rs.getDouble("harga_tertinggi");
                        // MAX over no matching rows gives NULL; this check sends that case on to
                        // "" instead of "0.0".
                        if (!rs.wasNull()) {
                            return String.valueOf(hargaTertinggi);
                        }
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,
                    "Kesalahan saat mengambil harga pembelian tertinggi:\n" + e.getMessage(),
                    "getHargaPembelianTertinggi Error",
                    JOptionPane.ERROR_MESSAGE);
            }
            // "" stands both for no matching purchase and for a failed query.
            return "";
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Mendapatkan Harga Pembelian Terakhir untuk Nama dan Satuan Tertentu
     * @param namaItem Nama Barang
     * @param satuan Nama Satuan
     * @return Harga Pembelian Sebelumnya
     */
    public static String getHargaPembelianSebelumnya(String namaItem, String satuan) {
        try {
            // The row with the latest tanggal wins; when several rows share that tanggal, the
            // database picks one. harga comes back as stored text, unconverted.
            String sql = "SELECT harga FROM tPembelianDetail " +
                        "WHERE user_id = ? AND nama = ? AND satuan = ? " +
                        "ORDER BY tanggal DESC LIMIT 1";
            try (Connection conn = getConnection();
                 PreparedStatement stmt = conn.prepareStatement(sql)) {
                stmt.setString(1, currentUserId);
                stmt.setString(2, namaItem);
                stmt.setString(3, satuan);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        return rs.getString("harga");
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,
                    "Kesalahan saat mengambil harga pembelian sebelumnya:\n" + e.getMessage(),
                    "getHargaPembelianSebelumnya Error",
                    JOptionPane.ERROR_MESSAGE);
            }
            return "";
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

        /**
     * Mendapatkan Harga Tertinggi pada penjualan untuk Kode dan Satuan Tertentu Berdasar User_ID
     * @param kode Kode Item
     * @param satuan Nama Satuan
     * @return Harga Tertinggi yang pernah terjadi
     */
    public static Double getHargaPenjualanTertinggi(String kode, String satuan, boolean ppn) {
        try {
            // Stays null when no sale matches or the query fails, so callers must handle null.
            Double hargaTertinggi = null;
            String sql = "SELECT MAX(CAST(harga AS DOUBLE)) AS harga_tertinggi FROM tPenjualanDetail " +
                         "WHERE user_id = ? AND kode = ? AND satuan = ? ";
            try (Connection conn = getConnection();
                 PreparedStatement stmt = conn.prepareStatement(sql)) {
                stmt.setString(1, currentUserId);
                stmt.setString(2, kode);
                stmt.setString(3, satuan);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        double val = rs.getDouble("harga_tertinggi");
                        if (!rs.wasNull()) {
                            hargaTertinggi = val;
                        }
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,
                    "Kesalahan saat mengambil harga penjualan tertinggi:\n" + e.getMessage(),
                    "getHargaPenjualanTertinggi Error",
                    JOptionPane.ERROR_MESSAGE);
            }
            return hargaTertinggi;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Mengambil Total Pendapatan Kotor = Jumlah*Harga - Diskon
     * @param periodeMulai Tanggal awal periode
     * @param periodeAkhir Tanggal akhir periode
     * @return Pendapatan Kotor
     */
    public static double getPendapatanKotor(String periodeMulai, String periodeAkhir) {
        try {
            double totalPendapatan = 0.0;

            // The CASE reads diskon as a line total or as a per-unit amount, whichever matches the
            // stored total. Example: jumlah 3, harga 100, diskon 10 with total 290 adds 290; any
            // other total adds 3 × 90 = 270.
            String sql = "SELECT SUM(" +
                    "   CASE" +
                    "     WHEN diskon = 0 THEN jumlah * harga" +
                    "     WHEN ((jumlah * harga) - diskon) = total THEN (jumlah * harga) - diskon" +
                    "     ELSE jumlah * (harga - diskon)" +
                    "   END " +
                    ") AS total_pendapatan " +
                    "FROM tPenjualanDetail " +
                    "WHERE tanggal BETWEEN ? AND ?";

            try (Connection conn = getConnection();
                 PreparedStatement stmt = conn.prepareStatement(sqlText(sql))) {
                stmt.setString(1, periodeMulai);
                stmt.setString(2, periodeAkhir);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        // A period with no rows sums to NULL, which is read here as 0.0.
                        totalPendapatan = rs.getDouble("total_pendapatan");
                    }
                }

            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "getPendapatanKotor", JOptionPane.ERROR_MESSAGE);
            }
            return totalPendapatan;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
