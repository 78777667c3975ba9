package apotek;

/**
 * Where the open sale or purchase form keeps its data: the base name of the transaction's tables,
 * "t" + type ("tPenjualan"), to which the form adds "Pending" and "Detail"
 * (CloseConfirmListener). Set when the form opens.
 */
final class AppPaths {

    static String dataDir = "";

    private AppPaths() {
    }
}
