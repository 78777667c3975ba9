package app;

import database.DatabaseHelper;

/**
 * Removes the selected sale or purchase from the transaction list: puts its stock back, then deletes
 * the invoice, its lines, its stock moves, and its cash flow or debt/receivable.
 */
final class PurchaseHelper {

    /** Set once the last invoice asked for has been removed. */
    static boolean ready;
    /** Faktur of the invoice to remove. */
    String selectedId;

    void refresh() {
        String type = MainMenuFrame.transactionType;
        ready = DatabaseHelper.checkExistId("t" + type, "faktur", selectedId);
        if (!ready) {
            return;
        }
        StockReturnFrame.tableName = "t" + type;
        StockReturnFrame.transactionType = type;
        StockReturnFrame.updateStockFromFaktur(selectedId);
        // One stock move for each line of the invoice; deleteDataWhere removes one row a call.
        for (String[] line : DatabaseHelper.getDataWhere("t" + type + "Detail", new String[]{"kode"}, null, null, "faktur", selectedId)) {
            DatabaseHelper.deleteDataWhere("keluarMasuk", new String[]{"faktur", "keterangan"}, new String[]{selectedId, type});
        }
        DatabaseHelper.deleteSingleData("tCashflow", "faktur", selectedId);
        DatabaseHelper.deleteSingleData(type.equals("Pembelian") ? "tHutang" : "tPiutang", "faktur", selectedId);
        DatabaseHelper.deleteSingleData("t" + type + "Detail", "faktur", selectedId);
        DatabaseHelper.deleteSingleData("t" + type, "faktur", selectedId);
    }
}
