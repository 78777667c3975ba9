/*
 * Deletes returns and adjusts medicine stock in dObat from a transaction's detail rows. Both
 * methods read the static tableName and transactionType, which must be set before either is
 * called, to build table names and keterangan text. deleteReturn removes the stock-move log rows,
 * then the cash flow, header and detail rows; updateStockFromFaktur converts each detail quantity
 * to base units and moves stock by it.
 */
package app;

import database.DatabaseHelper;
import javax.swing.JFrame;

public final class StockReturnFrame extends JFrame {

    /** The return (or invoice) table whose rows are removed, e.g. "tReturPenjualan", and its type. */
    static String tableName;
    static String transactionType;

    // Removes a return with its details and cash flow, and logs the removal in keluarMasuk.
    static void deleteReturn(final String noRetur) {
        final String fakturNo = DatabaseHelper.getOneData(tableName, "faktur", "no_retur", noRetur);
        // One stock move for each line of the return; deleteDataWhere removes one row a call.
        for (String[] line : DatabaseHelper.getDataWhere(tableName + "Detail", new String[]{"kode"}, null, null, "no_retur", noRetur)) {
            DatabaseHelper.deleteDataWhere("keluarMasuk", new String[]{"faktur", "keterangan"}, new String[]{fakturNo, transactionType + " " + noRetur});
        }
        DatabaseHelper.deleteSingleData("tCashflow", "faktur", noRetur);
        DatabaseHelper.deleteSingleData(tableName, "no_retur", noRetur);
        DatabaseHelper.deleteSingleData(tableName + "Detail", "no_retur", noRetur);
    }

    static void updateStockFromFaktur(final String faktur) {
        final String detailTableName = tableName + "Detail";
        final String[] detailColumns = {"kode", "jumlah", "satuan"};
        final String[][] detailRows = DatabaseHelper.getDataWhere(detailTableName, detailColumns, null, null, "faktur", faktur);

        // Boolean.parseBoolean yields false for null or any text but "true", so clamping is the
        // default.
        final boolean allowNegativeStock = Boolean.parseBoolean(DatabaseHelper
                .getOneData("checkBoxEditing", "stok_minus", "kategori", "penjualan"));

        for (String[] row : detailRows) {
            final String kode = row[0];
            final Double jumlah = Double.parseDouble(row[1]);
            final String satuan = row[2];

            // Codes with no dObat row are skipped, so their lines change nothing.
            final Boolean obatExists = DatabaseHelper.checkExistId("dObat", "kode", kode);
            if (!obatExists) {
                continue;
            }

            final String currentStockStr = DatabaseHelper.getOneData("dObat", "stok", "kode", kode);
            // A null or empty stock value counts as 0.
            double currentStock = Double.parseDouble(currentStockStr != null && !currentStockStr.isEmpty() ? currentStockStr : "0.0");

            // Converts jumlah to base units using the index of its satuan for that code.
            final double quantity = MainMenuFrame.pickIsiValue(kode, jumlah, MainMenuFrame.findSatuanIndex(satuan, kode));

            float newStock;
            // Pembelian subtracts and every other type adds: with stock 10 and quantity 3,
            // Pembelian gives 7, others 13.
            if (transactionType.equals("Pembelian")) {
                newStock = (float) (currentStock - quantity);
            } else {
                newStock = (float) (currentStock + quantity);
            }
            // With stock 2 and quantity 5 under Pembelian, the result -3 becomes 0.
            if (!allowNegativeStock) newStock = newStock < 0 ? 0 : newStock;

            // whole numbers are stored without a decimal part
            DatabaseHelper.updateData("dObat", "kode", new String[]{"stok"}, kode,
                    new String[]{newStock == (long) newStock ? String.format("%d", (long) newStock) : String.format("%s", newStock)});
        }
    }

}
