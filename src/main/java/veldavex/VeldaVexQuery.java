package veldavex;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

// Static loaders that fill a JTable model with stock-card rows (purchases/sales and returns)
// read from the keluarMasuk ledger of the current user.
public class VeldaVexQuery {

    /**
     * Fills rows with the 18-column stock-card layout that loadReturVeldaVex also uses: in
     * columns 4–7, out columns 8–11.
     */
    public static void loadVeldaVex(JTable table, DefaultTableModel model, String kode, String tglAwal, String tglAkhir)
    {

        // The model is not cleared here. Rows are appended after whatever it already holds.
        table.setModel(model);

        // DISTINCT is needed because the detail tables join on faktur alone, so an invoice with
        // several lines repeats each ledger entry. The kode, jumlah and satuan filters pick the
        // matching line. Empty keterangan keeps return entries out; loadReturVeldaVex lists
        // those. ISNUMERIC(km.sisa) lets an entry whose sisa holds a number pass without a unit
        // match. Both BETWEEN bounds are inclusive.
        String query = "SELECT DISTINCT " +
                "  km.faktur AS keluarMasuk_faktur, " +
                "  km.masuk AS keluarMasuk_masuk, " +
                "  km.keluar AS keluarMasuk_keluar, " +
                "  km.sisa AS keluarMasuk_sisa, " +
                "  km.keterangan AS keluarMasuk_keterangan, " +
                "  km.no_batch AS keluarMasuk_no_batch, " +
                "  pb.faktur AS tPembelian_faktur, " +
                "  pb.tanggal AS tPembelian_tanggal, " +
                "  pb.waktu AS tPembelian_waktu, " +
                "  pb.suplier AS tPembelian_suplier, " +
                "  pb.operator AS tPembelian_operator, " +
                "  pbd.faktur AS tPembelianDetail_faktur, " +
                "  pbd.jumlah AS tPembelianDetail_jumlah, " +
                "  pbd.satuan AS tPembelianDetail_satuan, " +
                "  pbd.harga AS tPembelianDetail_harga, " +
                "  pbd.total AS tPembelianDetail_total, " +
                "  pbd.no_batch AS tPembelianDetail_no_batch, " +
                "  pbd.expired AS tPembelianDetail_expired, " +
                "  pj.faktur AS tPenjualan_faktur, " +
                "  pj.tanggal AS tPenjualan_tanggal, " +
                "  pj.waktu AS tPenjualan_waktu, " +
                "  pj.operator AS tPenjualan_operator, " +
                "  pjd.faktur AS tPenjualanDetail_faktur, " +
                "  pjd.jumlah AS tPenjualanDetail_jumlah, " +
                "  pjd.satuan AS tPenjualanDetail_satuan, " +
                "  pjd.harga AS tPenjualanDetail_harga, " +
                "  pjd.total AS tPenjualanDetail_total, " +
                "  pjd.expired AS tPenjualanDetail_expired, " +
                "  pjd.no_batch AS tPenjualanDetail_no_batch " +
                "FROM keluarMasuk km " +
                "LEFT JOIN tPembelian pb " +
                "  ON pb.faktur = km.faktur AND pb.user_id = km.user_id " +
                "LEFT JOIN tPembelianDetail pbd " +
                "  ON pbd.faktur = km.faktur AND pbd.user_id = km.user_id " +
                "LEFT JOIN tPenjualan pj " +
                "  ON pj.faktur = km.faktur AND pj.user_id = km.user_id " +
                "LEFT JOIN tPenjualanDetail pjd " +
                "  ON pjd.faktur = km.faktur AND pjd.user_id = km.user_id " +
                "WHERE " +
                " km.user_id = ?" +
                " AND  km.kode = ? " +
                "  AND (km.no_batch = pbd.no_batch OR km.no_batch IS NULL OR km.no_batch = '') " +
                "  AND (km.keterangan IS NULL OR km.keterangan = '') " +
                "  AND (pbd.kode = ? OR pjd.kode = ?) " +
                "  AND (pbd.jumlah = km.masuk OR pjd.jumlah = km.keluar) " +
                "  AND (pbd.satuan = km.sisa OR pjd.satuan = km.sisa OR ISNUMERIC(km.sisa)) " +
                "  AND (pb.tanggal BETWEEN ? AND ? " +
                "       OR pj.tanggal BETWEEN ? AND ?)";

        // One array is refilled for every row. DefaultTableModel.addRow copies its values into a
        // new row, so later rows do not overwrite earlier ones.
        String[] row = new String[18];
        // The purchase unit is looked up once and shown in column 13 of every row.
        String satuanBeli = queryColumnValue("dObat", "satuan_beli", "kode", kode);

        try (Connection con = openConnection(); PreparedStatement stmt = con.prepareStatement(query)) {

            // Binding order must follow the placeholders: user, ledger kode, kode for the purchase
            // detail, kode for the sale detail, then the date range twice.
            stmt.setString(1, userId);
            stmt.setString(2, kode);
            stmt.setString(3, kode);
            stmt.setString(4, kode);
            stmt.setString(5, tglAwal);
            stmt.setString(6, tglAkhir);
            stmt.setString(7, tglAwal);
            stmt.setString(8, tglAkhir);

            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    row[0] = "";
                    // The WHERE clause requires a purchase or sale date in range, so at least one
                    // date is present. The purchase date is preferred when both are.
                    row[1] = (rs.getString("tPembelian_tanggal") == null)
                            ? rs.getString("tPenjualan_tanggal")
                            : rs.getString("tPembelian_tanggal");
                    row[2] = (rs.getString("tPembelian_waktu") == null)
                            ? rs.getString("tPenjualan_waktu")
                            : rs.getString("tPembelian_waktu");
                    row[3] = rs.getString("keluarMasuk_faktur");
                    // Shows the ledger's masuk, not the detail's jumlah, and only when a purchase
                    // line joined. Otherwise the cell stays blank.
                    row[4] = (rs.getString("tPembelianDetail_jumlah") == null) ? "" : rs.getString("keluarMasuk_masuk");
                    row[5] = (rs.getString("tPembelianDetail_satuan") == null) ? "" : rs.getString("tPembelianDetail_satuan");
                    row[6] = (rs.getString("tPembelianDetail_harga") == null) ? "" : rs.getString("tPembelianDetail_harga");
                    row[7] = (rs.getString("tPembelianDetail_total") == null) ? "" : rs.getString("tPembelianDetail_total");
                    // Likewise shows the ledger's keluar only when a sale line joined.
                    row[8] = (rs.getString("tPenjualanDetail_jumlah") == null) ? "" : rs.getString("keluarMasuk_keluar");
                    row[9] = (rs.getString("tPenjualanDetail_satuan") == null) ? "" : rs.getString("tPenjualanDetail_satuan");
                    row[10] = (rs.getString("tPenjualanDetail_harga") == null) ? "" : rs.getString("tPenjualanDetail_harga");
                    row[11] = (rs.getString("tPenjualanDetail_total") == null) ? "" : rs.getString("tPenjualanDetail_total");
                    row[12] = "";
                    row[13] = satuanBeli;
                    // Batch and expiry come from the purchase line when present, else from the
                    // sale line.
                    row[14] = (rs.getString("tPembelianDetail_no_batch") == null)
                            ? rs.getString("tPenjualanDetail_no_batch")
                            : rs.getString("tPembelianDetail_no_batch");
                    row[15] = (rs.getString("tPembelianDetail_expired") == null)
                            ? rs.getString("tPenjualanDetail_expired")
                            : rs.getString("tPembelianDetail_expired");
                    // Only purchases carry a supplier; sale rows show a blank.
                    row[16] = (rs.getString("tPembelian_suplier") == null)
                            ? ""
                            : rs.getString("tPembelian_suplier");
                    row[17] = (rs.getString("tPembelian_operator") == null)
                            ? rs.getString("tPenjualan_operator")
                            : rs.getString("tPembelian_operator");

                    model.addRow(row);
                }
            }

        } catch (SQLException err) {
            // On an SQL error, rows already added stay in the model, and the method returns
            // normally after the dialog.
            JOptionPane.showMessageDialog(null, err, "getDataVeldaVex", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static void loadReturVeldaVex(JTable table, DefaultTableModel model, String kode, String tglAwal, String tglAkhir)
    {

        table.setModel(model);

        // Return details join on no_retur through the return header, not on faktur. Only entries
        // whose keterangan contains "Retur" qualify, so keterangan is never null in the loop
        // below. The CASTs compare quantities as numbers, so "5" matches "5.0".
        String query = "SELECT DISTINCT " +
                "  km.faktur AS keluarMasuk_faktur, " +
                "  km.masuk  AS keluarMasuk_masuk, " +
                "  km.keluar AS keluarMasuk_keluar, " +
                "  km.sisa AS keluarMasuk_sisa, " +
                "  km.keterangan AS keluarMasuk_keterangan, " +
                "  rpb.no_retur AS tReturPembelian_no_retur, " +
                "  rpb.faktur AS tReturPembelian_faktur, " +
                "  rpb.tanggal AS tReturPembelian_tanggal, " +
                "  rpb.waktu AS tReturPembelian_waktu, " +
                "  rpb.operator AS tReturPembelian_operator, " +
                "  rpbd.kode AS tReturPembelianDetail_kode, " +
                "  rpbd.jumlah  AS tReturPembelianDetail_jumlah, " +
                "  rpbd.satuan AS tReturPembelianDetail_satuan, " +
                "  rpbd.harga AS tReturPembelianDetail_harga, " +
                "  rpbd.total AS tReturPembelianDetail_total, " +
                "  rpj.no_retur AS tReturPenjualan_no_retur, " +
                "  rpj.faktur AS tReturPenjualan_faktur, " +
                "  rpj.tanggal AS tReturPenjualan_tanggal, " +
                "  rpj.waktu AS tReturPenjualan_waktu, " +
                "  rpj.operator AS tReturPenjualan_operator, " +
                "  rpjd.satuan AS tReturPenjualanDetail_satuan, " +
                "  rpjd.jumlah AS tReturPenjualanDetail_jumlah, " +
                "  rpjd.harga AS tReturPenjualanDetail_harga, " +
                "   rpjd.total AS tReturPenjualanDetail_total " +
                " FROM keluarMasuk km " +
                "LEFT JOIN tReturPembelian rpb " +
                "  ON rpb.faktur = km.faktur AND rpb.user_id = km.user_id " +
                "LEFT JOIN tReturPembelianDetail rpbd " +
                "  ON rpbd.no_retur = rpb.no_retur AND rpbd.user_id = km.user_id " +
                "LEFT JOIN tReturPenjualan rpj " +
                "  ON rpj.faktur = km.faktur AND rpj.user_id = km.user_id " +
                "LEFT JOIN tReturPenjualanDetail rpjd " +
                "  ON rpjd.no_retur = rpj.no_retur AND rpjd.user_id = km.user_id " +
                "WHERE " +
                " km.user_id = ?" +
                " AND  km.kode = ? " +
                "  AND km.keterangan LIKE '%Retur%' " +
                "  AND (rpbd.kode = ? OR rpjd.kode = ?) " +
                "  AND (km.sisa = rpbd.satuan OR km.sisa = rpjd.satuan OR ISNUMERIC(km.sisa)) " +
                "  AND (CAST(rpbd.jumlah AS DOUBLE) = CAST(km.keluar AS DOUBLE) " +
                "       OR CAST(rpjd.jumlah AS DOUBLE) = CAST(km.masuk AS DOUBLE)) " +
                "  AND (rpb.tanggal BETWEEN ? AND ? " +
                "       OR rpj.tanggal BETWEEN ? AND ?)";

        String[] row = new String[18];

        try (Connection con = openConnection(); PreparedStatement stmt = con.prepareStatement(query)) {

            // Same placeholder order as loadVeldaVex: user, kode three times, then the date range
            // twice.
            stmt.setString(1, userId);
            stmt.setString(2, kode);
            stmt.setString(3, kode);
            stmt.setString(4, kode);
            stmt.setString(5, tglAwal);
            stmt.setString(6, tglAkhir);
            stmt.setString(7, tglAwal);
            stmt.setString(8, tglAkhir);

            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    row[0] = "";
                    row[1] = (rs.getString("tReturPembelian_tanggal") == null)
                            ? rs.getString("tReturPenjualan_tanggal")
                            : rs.getString("tReturPembelian_tanggal");
                    row[2] = (rs.getString("tReturPembelian_waktu") == null)
                            ? rs.getString("tReturPenjualan_waktu")
                            : rs.getString("tReturPembelian_waktu");
                    // Keeps only the first word of keterangan. For example, "Retur Penjualan" with
                    // faktur F001 gives "Retur : F001".
                    row[3] = rs.getString("keluarMasuk_keterangan").split(" ")[0] + " : " + rs.getString("keluarMasuk_faktur");
                    // Sales returns bring stock back in, so they fill the in columns. This matches
                    // the rpjd.jumlah = km.masuk test.
                    row[4] = (rs.getString("tReturPenjualanDetail_jumlah") == null) ? "" : rs.getString("tReturPenjualanDetail_jumlah");
                    row[5] = (rs.getString("tReturPenjualanDetail_satuan") == null) ? "" : rs.getString("tReturPenjualanDetail_satuan");
                    row[6] = (rs.getString("tReturPenjualanDetail_harga") == null) ? "" : rs.getString("tReturPenjualanDetail_harga");
                    row[7] = (rs.getString("tReturPenjualanDetail_total") == null) ? "" : rs.getString("tReturPenjualanDetail_total");
                    // Purchase returns send stock out and fill the out columns, matching
                    // rpbd.jumlah = km.keluar.
                    row[8] = (rs.getString("tReturPembelianDetail_jumlah") == null) ? "" : rs.getString("tReturPembelianDetail_jumlah");
                    row[9] = (rs.getString("tReturPembelianDetail_satuan") == null) ? "" : rs.getString("tReturPembelianDetail_satuan");
                    row[10] = (rs.getString("tReturPembelianDetail_harga") == null) ? "" : rs.getString("tReturPembelianDetail_harga");
                    row[11] = (rs.getString("tReturPembelianDetail_total") == null) ? "" : rs.getString("tReturPembelianDetail_total");
                    row[12] = "";
                    row[13] = "";
                    // Returns carry no batch, expiry or supplier, so these columns show "-".
                    row[14] = "-";
                    row[15] = "-";
                    row[16] = "-";
                    row[17] = (rs.getString("tReturPembelian_operator") == null)
                            ? rs.getString("tReturPenjualan_operator")
                            : rs.getString("tReturPembelian_operator");

                    model.addRow(row);
                }
            }

        } catch (SQLException err) {
            JOptionPane.showMessageDialog(null, err, "returVeldaVex", JOptionPane.ERROR_MESSAGE);
        }
    }
}
