package app;

/** Removes a return from the transaction list: its stock and invoice quantities first, then its rows. */
final class ReturHelper {

    /** type is "Retur Penjualan" or "Retur Pembelian". */
    void remove(String type, String noRetur) {
        ReturnDetailFrame.returType = type;
        ReturnDetailFrame.returTable = "t" + type.replace(" ", "");
        ReturnDetailFrame.processDetails(noRetur);
        StockReturnFrame.tableName = ReturnDetailFrame.returTable;
        StockReturnFrame.transactionType = type;
        StockReturnFrame.deleteReturn(noRetur);
    }
}
