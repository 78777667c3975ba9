package apotek;

/**
 * The tables of the open sale or purchase form: the base name of the transaction's tables,
 * "t" + type ("tPenjualan"), to which the form adds "Pending" and "Detail"
 * (CloseConfirmListener). Set when the form opens.
 */
final class TransactionTables {

    static String baseName = "";

    private TransactionTables() {
    }
}
