package database;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import javax.swing.JOptionPane;

public class DatabaseHelper {

    // =========================
    // LOGIKA MODAL & AGREGASI
    // =========================

    public static double getTotalModal() {
        // Non-numeric stok or harga_beli count as 0. After an SQLException the partial sum is
        // returned.
        double total = 0;
        // Ambil stok dan harga beli semua obat; nilai yang bukan angka dihitung 0
        String query = "SELECT kode,  CASE WHEN stok REGEXP '^-?[0-9]+(\\.[0-9]+)?$' THEN stok ELSE 0 END as stokObat,  CASE WHEN ISNUMERIC(harga_beli) THEN harga_beli ELSE 0 END as hargaBeli  FROM dObat "; 
        try (Connection conn = DatabaseHelper.openConnection(); Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(DatabaseHelper.toQuery(query))) {
            while (rs.next()) {
                double stok = rs.getDouble("stokObat");
                double harga = rs.getDouble("hargaBeli");
                total += (stok * harga);
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "getTotalModal  ", JOptionPane.ERROR_MESSAGE);
        }
        return total;
    }

    // =========================
    // CORE: QUERY BUILDER & CRUD
    // =========================

    /**
     * Menyusun klausa WHERE dari user aktif, filter kolom, kata pencarian,
     * dan rentang tanggal.
     *
     * @param keyColumn kolom-kolom yang dicari
     * @param options nama kolom filter
     * @param filterSelects nilai filter, "Semua" berarti tanpa filter
     * @param startDate tanggal awal
     * @param endDate tanggal akhir
     * @param searchValue kata pencarian
     * @return klausa WHERE
     */
        public static String buildFilterQuery(String keyColumn, List options, List filterSelects, String startDate, String endDate, String searchValue) {
        StringBuilder where = new StringBuilder(" ");
        
        // Filter Berdasarkan User ID
        where.append("user_id = '").append(escapeLiteral(DatabaseHelper.currentUserId)).append("' AND ");

        // Filter ComboBox & Select
        for (int i = 0, count = filterSelects.size(); i < count; ++i) {
            // The options and filterSelects lists are read by the same index, so options needs at
            // least as many entries as filterSelects.
            if (((String) filterSelects.get(i)).equals("Semua")) {
                continue;
            }
            where.append((String) options.get(i)).append(" = '").append(escapeLiteral((String) filterSelects.get(i))).append("' AND ");
        }

        // Filter Search
        if (searchValue != null && !searchValue.equals("Cari...") && !searchValue.isEmpty()) {
            // Quotes are stripped before splitting on whitespace, so a word never holds a quote.
            searchValue = searchValue.trim().replaceAll("'", ""); // Sanitasi dasar
            String[] columns = DatabaseHelper.splitColumns(keyColumn);
            String[] values = searchValue.split("\\s+");

            StringBuilder searchPart = new StringBuilder("(");
            for (int i = 0; i < columns.length; ++i) {
                if (i > 0) {
                    searchPart.append(" OR ");
                }
                searchPart.append("(");
                for (int j = 0; j < values.length; ++j) {
                    if (j > 0) {
                        searchPart.append(" AND ");
                    }
                    // Each column must contain every word, and any one column matching is enough.
                    // For example, "para 500" on two columns gives ((c1 LIKE '%para%' AND c1 LIKE
                    // '%500%') OR (c2 LIKE '%para%' AND c2 LIKE '%500%')).
                    searchPart.append(columns[i]).append(" LIKE '%").append(escapeLiteral(values[j])).append("%'");
                }
                searchPart.append(")");
            }
            searchPart.append(")");
            where.append(searchPart).append(" AND ");
        }

        // Filter Tanggal
        if (startDate == null && endDate == null) {
            // Hapus 5 karakter " AND " di akhir
            where = new StringBuilder(where.substring(0, where.length() - 5));
        } else {
            where.append("tanggal BETWEEN '").append(escapeLiteral(startDate)).append("' AND '").append(escapeLiteral(endDate)).append("' ");
        }

        // The user_id clause is always present, so there is always a trailing " AND " to drop when
        // no dates are given.
        return where.toString();
    }

    /**
     * Null passes through unchanged. For example, a'b\c becomes a''b\\c.
     */
    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    // CRUD FUNCTION WRAPPER (Connect -> Execute -> Close Otomatis)
    public static boolean insertData(String table, String[] val) {
        StringBuilder placeholders = new StringBuilder();
        for (String v : val) {
            placeholders.append("?,");
        }
        // With n values this yields n+1 placeholders, e.g. 3 values give "?,?,?,?". The table's
        // last column receives the current user id.
        placeholders.append("?"); // Tambah 1 untuk user id
        String sql = "INSERT INTO " + table + " VALUES (" + placeholders + ");";

        try (Connection conn = DatabaseHelper.openConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < val.length; i++) {
                ps.setString(i + 1, val[i]);
            }
            ps.setString(val.length + 1, DatabaseHelper.currentUserId);
            ps.execute();
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "setDataNoAct ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static boolean updateData(String table, String idCol, String[] cols, String idVal, String[] vals) {
        StringBuilder updates = new StringBuilder();
        for (String col : cols) {
            updates.append(col).append(" = ? ,");
        }
        // This drops the trailing comma. An empty cols array makes substring(0, -1) throw. vals
        // needs at least cols.length entries.
        String sql = "UPDATE " + table + " SET " + updates.substring(0, updates.length() - 1) + "  WHERE " + idCol + " = ?";

        try (Connection conn = DatabaseHelper.openConnection(); PreparedStatement ps = conn.prepareStatement(DatabaseHelper.toQuery(sql))) {
            int index = 0;
            for (; index < cols.length; index++) {
                ps.setString(index + 1, vals[index]);
            }
            // The id is bound right after the last SET value.
            ps.setString(index + 1, idVal);
            ps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "updateDataNoAct", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    // =========================
    // UTILITIES & MAINTENANCE
    // =========================
    public static String getEarliestDate() {
        String sql = "SELECT MIN(tanggal) as tanggal_awal  FROM keluarMasuk WHERE tanggal != '-' AND tanggal != 'null' AND tanggal != '' ";
        try (Connection conn = DatabaseHelper.openConnection(); Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(DatabaseHelper.toQuery(sql))) {
            // MIN over no rows still returns one row, holding NULL, so this returns null.
            rs.next();
            return rs.getString("tanggal_awal");
        } catch (SQLException sqle) {
            return null;
        }
    }

    /**
     * Order matters: distinct rows are copied into tmp_<table> before the truncate. If a later
     * step fails, the table may be left empty while the copy survives in tmp_<table>. A leftover
     * tmp_<table> then makes the CREATE fail on the next run.
     */
    public static boolean removeDuplicateRow(String table) {
        String temp = "tmp_" + table;
        String q1 = "CREATE TABLE " + temp + " LIKE " + table;
        String q2 = "INSERT INTO " + temp + " SELECT DISTINCT * FROM " + table;
        String q3 = "TRUNCATE TABLE " + table;
        String q4 = "INSERT INTO " + table + " SELECT * FROM " + temp;
        String q5 = "DROP TABLE " + temp;
        try (Connection conn = DatabaseHelper.openConnection(); Statement stmt = conn.createStatement()) {
            stmt.execute(q1);
            stmt.execute(q2);
            stmt.execute(q3);
            stmt.execute(q4);
            stmt.execute(q5);
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), "removeDuplicateRow " + table, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

}
