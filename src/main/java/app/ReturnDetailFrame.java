package app;
import database.DatabaseHelper;
import javax.swing.JFrame;
import utils.FormatUtils;

public final class ReturnDetailFrame
        extends JFrame {

    /** The return type ("Retur Penjualan"/"Retur Pembelian") and its table, e.g. "tReturPenjualan". */
    static String returType;
    static String returTable;

    // Applies a return to the item stock and to the quantities of the original invoice's detail rows.
    static void processDetails(String noRetur) {
        // Strips the "Retur " prefix, so "Retur Penjualan" becomes "Penjualan"; tipe then picks
        // the stock direction and names the detail table, e.g. "tPenjualanDetail".
        String tipe = returType.replaceAll("Retur ", "");
        String kodeFaktur = DatabaseHelper.getOneData(returTable, "faktur", "no_retur", noRetur);
        String[] fieldTitle = {"kode", "jumlah", "satuan"};
        String[][] data = DatabaseHelper.getDataWhere(returTable
                + "Detail", fieldTitle, null, null, "no_retur", noRetur);
        for (String[] d : data) {
            String kode = d[0];
            String qty = d[1];
            String satuan = d[2];
            // Item codes not in the item table skip the stock change but still reach the invoice
            // detail update below.
            if (DatabaseHelper.checkExistId(TableNames.itemTable, "kode", kode)) {
                Double stok = Double.parseDouble(FormatUtils.normalizeDecimalSeparators(
                        DatabaseHelper.getOneData(TableNames.itemTable, "stok", "kode", kode)));
                Double retQty = MainMenuFrame.pickIsiValue(kode,
                        Double.valueOf(Double.parseDouble(qty)),
                        MainMenuFrame.findSatuanIndex(satuan, kode));
                // A purchase return adds to stock and a sales return subtracts; any other tipe
                // writes stok back unchanged.
                if (tipe.equals("Pembelian")) {
                    stok = stok + retQty;
                }
                if (tipe.equals("Penjualan")) {
                    stok = stok - retQty;
                }
                String[] kolOut1 = {"stok"};
                String[] nilOut1 = {FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(stok.doubleValue()))};
                DatabaseHelper.updateData(TableNames.itemTable, "kode", kolOut1, kode, nilOut1);

            }
            // Rows match on invoice, item code and unit together; jumlah is unformatted like stok
            // and grows by the raw qty, in the return row's own unit.
            if (DatabaseHelper.checkExistId("t" + tipe + "Detail", "faktur", kodeFaktur)) {
                String[] keyDetail = {"faktur", "kode", "satuan"},
                        valDetail = {kodeFaktur, kode, satuan};
                Double jumlah = Double.parseDouble(FormatUtils.normalizeDecimalSeparators(
                        DatabaseHelper.getOneDataWhere("t" + tipe + "Detail", "jumlah", keyDetail, valDetail)));
                tipe.equals("Pembelian");
                Double jumlahBaru = jumlah + Double.parseDouble(qty);
                String[] kolOut = {"jumlah"}, nilOut = {FormatUtils.formatDouble(jumlahBaru.doubleValue())};
                DatabaseHelper.updateDataWhere("t" + tipe + "Detail", keyDetail, valDetail, kolOut, nilOut);
            }
        }
    }
}
