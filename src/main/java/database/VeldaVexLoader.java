package database;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Fills Swing table models with stock-card rows from keluarMasuk for the current userId. Each
 * method appends to the model it is given and never clears it, so the caller empties dtx before
 * reloading.
 */
public class VeldaVexLoader {
    /**
     * Uses 18 cells per row, laid out like getDataVeldaVexMutasi: cells 4-7 are the incoming
     * side, 8-11 the outgoing side, and 17 is the operator.
     */
    public static void returVeldaVex(JTable tablex, DefaultTableModel dtx, String kode, String tglAwal, String tglAkhir) {
        tablex.setModel(dtx);
        // Every join also matches user_id, so one user's rows never pair with another user's. The
        // AND conditions on rpbd/rpjd and pbd/pd columns are false when those columns are NULL. So
        // despite the LEFT JOINs, a movement appears only if it has a return detail line and a
        // purchase or sale detail line. DISTINCT collapses the repeats the joins produce when a
        // faktur has several detail lines, but only where every selected column agrees.
        String crudx = "SELECT DISTINCT "
                + "  km.faktur AS keluarMasuk_faktur, "
                + "  km.masuk AS keluarMasuk_masuk, "
                + "  km.keluar AS keluarMasuk_keluar, "
                + "  km.sisa AS keluarMasuk_sisa, "
                + "  km.keterangan AS keluarMasuk_keterangan, "

                + "  rpb.no_retur AS tReturPembelian_no_retur, "
                + "  rpb.faktur AS tReturPembelian_faktur, "
                + "  rpbd.jumlah AS tReturPembelianDetail_jumlah, "
                + "  rpbd.satuan AS tReturPembelianDetail_satuan, "

                + "  rpj.no_retur AS tReturPenjualan_no_retur, "
                + "  rpj.faktur AS tReturPenjualan_faktur, "
                + "  rpjd.satuan AS tReturPenjualanDetail_satuan, "
                + "  rpjd.jumlah AS tReturPenjualanDetail_jumlah, "

                + "  pj.faktur AS tPenjualan_faktur, "
                + "  pj.tanggal AS tPenjualan_tanggal, "
                + "  pj.waktu AS tPenjualan_waktu, "
                + "  pj.operator AS tPenjualan_operator, "

                + "  pb.faktur AS tPembelian_faktur, "
                + "  pb.tanggal AS tPembelian_tanggal, "
                + "  pb.waktu AS tPembelian_waktu, "
                + "  pb.operator AS tPembelian_operator, "

                + "  pbd.kode AS tPembelianDetail_kode, "
                + "  pbd.tanggal AS tPembelianDetail_tanggal, "
                + "  pbd.faktur AS tPembelianDetail_faktur, "
                + "  pbd.jumlah AS tPembelianDetail_jumlah, "
                + "  pbd.satuan AS tPembelianDetail_satuan, "
                + "  pbd.harga AS tPembelianDetail_harga, "
                + "  pbd.total AS tPembelianDetail_total, "

                + "  pd.kode AS tPenjualanDetail_kode, "
                + "  pd.tanggal AS tPenjualanDetail_tanggal, "
                + "  pd.faktur AS tPenjualanDetail_faktur, "
                + "  pd.jumlah AS tPenjualanDetail_jumlah, "
                + "  pd.satuan AS tPenjualanDetail_satuan, "
                + "  pd.harga AS tPenjualanDetail_harga, "
                + "  pd.total AS tPenjualanDetail_total "

                + "FROM keluarMasuk km "
                + "LEFT JOIN tReturPembelian rpb "
                + "  ON rpb.faktur = km.faktur AND rpb.user_id = km.user_id "
                + "LEFT JOIN tReturPembelianDetail rpbd "
                + "  ON rpbd.no_retur = rpb.no_retur AND rpbd.user_id = km.user_id "
                + "LEFT JOIN tReturPenjualan rpj "
                + "  ON rpj.faktur = km.faktur AND rpj.user_id = km.user_id "
                + "LEFT JOIN tReturPenjualanDetail rpjd "
                + "  ON rpjd.no_retur = rpj.no_retur AND rpjd.user_id = km.user_id "
                + "LEFT JOIN tPenjualan pj "
                + "  ON pj.faktur = rpj.faktur AND pj.user_id = km.user_id "
                + "LEFT JOIN tPembelian pb "
                + "  ON pb.faktur = rpb.faktur AND pb.user_id = km.user_id "
                + "LEFT JOIN tPenjualanDetail pd "
                + "  ON pd.faktur = km.faktur AND pd.user_id = km.user_id "
                + "LEFT JOIN tPembelianDetail pbd "
                + "  ON pbd.faktur = km.faktur AND pbd.user_id = km.user_id "

                + "WHERE "
                + " km.user_id = ? AND "
                + " km.kode = ? "
                + "  AND (km.keterangan = '' OR km.keterangan IS NULL) "
                + "  AND (rpbd.kode = ? OR rpjd.kode = ?) "
                + "  AND (pbd.kode = ? OR pd.kode = ?) "
                + "  AND (pbd.satuan = km.sisa OR pd.satuan = km.sisa) "
                + "  AND (rpbd.satuan = km.sisa OR rpjd.satuan = km.sisa) "
                + "  AND (pbd.tanggal BETWEEN ? AND ? "
                + "       OR pd.tanggal BETWEEN ? AND ?)";

        // Reused for every row. This works because DefaultTableModel.addRow(Object[]) copies the
        // cells into a new Vector.
        String[] data = new String[18];

        // Ten placeholders in this order: user, kode five times (km, both return details, both
        // purchase/sale details), then the date range twice, for pbd.tanggal and pd.tanggal.
        // BETWEEN includes both ends.
        try ( Connection connx = getConnection();  PreparedStatement stmtx = connx.prepareStatement(crudx);) {
            stmtx.setString(1, String.valueOf(userId));
            stmtx.setString(2, kode);
            stmtx.setString(3, kode);
            stmtx.setString(4, kode);
            stmtx.setString(5, kode);
            stmtx.setString(6, kode);
            stmtx.setString(7, tglAwal);
            stmtx.setString(8, tglAkhir);
            stmtx.setString(9, tglAwal);
            stmtx.setString(10, tglAkhir);
            try ( ResultSet rsx = stmtx.executeQuery();) {
                while (rsx.next()) {
                    data[0] = "";
                    // The sale header wins over the purchase header. pj and pb join only through a
                    // return's faktur, so both may be null, and then the cell stays null.
                    data[1] = rsx.getString("tPenjualan_tanggal") == null ? rsx.getString("tPembelian_tanggal") : rsx.getString("tPenjualan_tanggal");
                    data[2] = rsx.getString("tPenjualan_waktu") == null ? rsx.getString("tPembelian_waktu") : rsx.getString("tPenjualan_waktu");
                    data[3] = rsx.getString("keluarMasuk_faktur");
                    data[4] = rsx.getString("keluarMasuk_masuk") == null ? "" : rsx.getString("keluarMasuk_masuk");
                    data[5] = rsx.getString("tPembelianDetail_satuan") == null ? "" : rsx.getString("tPembelianDetail_satuan");
                    data[6] = rsx.getString("tPembelianDetail_harga") == null ? "" : rsx.getString("tPembelianDetail_harga");
                    data[7] = rsx.getString("tPembelianDetail_total") == null ? "" : rsx.getString("tPembelianDetail_total");
                    data[8] = rsx.getString("keluarMasuk_keluar") == null ? "" : rsx.getString("keluarMasuk_keluar");
                    data[9] = rsx.getString("tPenjualanDetail_satuan") == null ? "" : rsx.getString("tPenjualanDetail_satuan");
                    data[10] = rsx.getString("tPenjualanDetail_harga") == null ? "" : rsx.getString("tPenjualanDetail_harga");
                    data[11] = rsx.getString("tPenjualanDetail_total") == null ? "" : rsx.getString("tPenjualanDetail_total");
                    data[12] = "";
                    data[13] = "";
                    data[14] = "-";
                    data[15] = "-";
                    data[16] = "-";
                    data[17] = rsx.getString("tPenjualan_operator") == null ? rsx.getString("tPembelian_operator") : rsx.getString("tPenjualan_operator");

                    dtx.addRow(data);
                }
            }
        } catch (SQLException ex) {
            // Rows added before the failure stay in the model. The exception is only shown in a
            // dialog with no parent window and is not rethrown.
            JOptionPane.showMessageDialog(null, ex, "returVeldaVex", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Lists raw movements of one item in the date range. sisa fills both unit cells, 5 and 9.
     * masuk, keluar and sisa are not null-guarded here, so cells may be null.
     */
    public static void getDataVeldaVexMutasi(JTable tablex, DefaultTableModel dtx, String kode, String tglAwal, String tglAkhir) {
        tablex.setModel(dtx);
        String crudx = "" + "SELECT "
                + "  masuk , "
                + "  keluar , "
                + "  sisa  "
                + "FROM keluarMasuk "
                + "WHERE  user_id = ? AND kode = ? "
                + "  AND tanggal BETWEEN ? AND ? ";
        System.out.println("getDataVeldaVexMutasi sql " + crudx);
        String[] data = new String[18];
        try ( Connection connx = getConnection();  PreparedStatement stmtx = connx.prepareStatement(crudx);) {
            // Placeholder order: user, kode, start date, end date.
            stmtx.setString(1, String.valueOf(userId));
            stmtx.setString(2, kode);
            stmtx.setString(3, tglAwal);
            stmtx.setString(4, tglAkhir);
            try ( ResultSet rsx = stmtx.executeQuery();) {
                while (rsx.next()) {
                    data[0] = "";
                    data[1] = "";
                    data[2] = "";
                    data[3] = "";

                    data[4] = rsx.getString("masuk");
                    data[5] = rsx.getString("sisa");
                    data[6] = "";
                    data[7] = "";

                    data[8] = rsx.getString("keluar");
                    data[9] = rsx.getString("sisa");
                    data[10] = "";
                    data[11] = "";

                    data[12] = "";
                    data[13] = "";
                    data[14] = "";
                    data[15] = "";
                    data[16] = "";
                    data[17] = "";

                    dtx.addRow(data);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getDataVeldaVexMutasi", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Six columns per row: date, faktur, masuk, sisa, keluar, sisa. Here the placeholders run
     * dates first, then kode, then user, unlike the other two methods, so keep the setString calls
     * in step with the SQL.
     */
    public static void getDataVeldaVexRepairStok(JTable tablex, DefaultTableModel dtx, String kode, String tglAwal, String tglAkhir) {
        tablex.setModel(dtx);
        String crudx = ""
                + "SELECT faktur, masuk ,  keluar ,  sisa, tanggal  "
                + "FROM  keluarMasuk  "
                + " WHERE  "
                + " tanggal BETWEEN ? AND ? "
                + " AND  kode = ? AND user_id = ? ";
        // Reused for every row, like the array in returVeldaVex.
        String[] data = new String[6];
        try ( Connection connx = getConnection();  PreparedStatement stmtx = connx.prepareStatement(formatSql(crudx));) {
            stmtx.setString(1, tglAwal);
            stmtx.setString(2, tglAkhir);
            stmtx.setString(3, kode);
            stmtx.setString(4, String.valueOf(userId));
            try ( ResultSet rsx = stmtx.executeQuery();) {
                while (rsx.next()) {
                    data[0] = rsx.getString("tanggal");
                    data[1] = rsx.getString("faktur");
                    data[2] = rsx.getString("masuk");
                    data[3] = rsx.getString("sisa");
                    data[4] = rsx.getString("keluar");
                    data[5] = rsx.getString("sisa");
                    dtx.addRow(data);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getDataVeldaVexRepairStok", JOptionPane.ERROR_MESSAGE);
        }

    }

}
