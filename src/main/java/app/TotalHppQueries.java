package app;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JOptionPane;

public class TotalHppQueries {

    /**
     * Sums purchase cost for every sale in the inclusive date range, with no user filter.
     */
    public static double getTotalHppTidakRetur(String startDate, String endDate) {
        try {
            // Stays 0 when the query fails, so callers get the same value for an error as for an
            // empty range.
            double total = 0;
            String sql
                    = "SELECT SUM(total_harga_beli) AS total_hpp "
                    + "FROM tPenjualan "
                    + "WHERE tanggal BETWEEN ? AND ?";

            try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(prepareSql(sql))) {

                statement.setString(1, startDate);
                statement.setString(2, endDate);

                try (ResultSet rs = statement.executeQuery()) {
                    if (rs.next()) {
                        // SUM over no rows is SQL NULL, which getDouble reads as 0.
                        total = rs.getDouble("total_hpp");
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "getTotalHPPTidakRetur", JOptionPane.ERROR_MESSAGE);
            }

            return total;
        } catch (Throwable undeclared) {
            // Anything other than an SQLException is passed on unchecked
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sums the purchase cost of returned quantities for one user within the inclusive date range.
     */
    public static double getTotalHppTelahRetur(String startDate, String endDate) {
        try {
            double total = 0;
            // Each detail row adds its purchase cost scaled by the returned quantity over sold
            // plus returned. For example, harga_beli 100, jumlah 8 and 2 returned give 100 / 10 *
            // 2 = 20. Rows with no matching return add 0, and a row with both quantities 0 adds
            // its full harga_beli.
            String sql = "SELECT "
                    + "SUM( "
                    + "  (CASE "
                    + "     WHEN (COALESCE(rd.jumlah, 0) = 0 AND pd.jumlah = 0) THEN pd.harga_beli "
                    + "     ELSE (pd.harga_beli / (pd.jumlah + COALESCE(rd.jumlah, 0))) * COALESCE(rd.jumlah, 0) "
                    + "   END) "
                    + ") AS total_hpp_retur "
                    + ", pd.user_id "
                    + "FROM tPenjualanDetail pd "
                    + "LEFT JOIN tReturPenjualan rp "
                        + "ON rp.faktur = pd.faktur "
                        + "AND rp.user_id = pd.user_id "
                    + "LEFT JOIN tReturPenjualanDetail rd   "
                        + "ON rd.no_retur = rp.no_retur "
                        + "AND rd.kode = pd.kode "
                        + "AND rd.satuan = pd.satuan "
                        + "AND rd.user_id = pd.user_id "
                    + "WHERE pd.user_id = ? "
                    + "AND pd.tanggal BETWEEN ? AND ?";

            try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(sql)) {

                statement.setString(1, String.valueOf(userId));
                statement.setString(2, startDate);
                statement.setString(3, endDate);

                try (ResultSet rs = statement.executeQuery()) {
                    if (rs.next()) {
                        total = rs.getDouble("total_hpp_retur");
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "getTotalHPPTelahRetur", JOptionPane.ERROR_MESSAGE);
            }

            return total;
        } catch (Throwable undeclared) {
            // Anything other than an SQLException is passed on unchecked
            throw rethrow$(undeclared);
        }
    }
}
