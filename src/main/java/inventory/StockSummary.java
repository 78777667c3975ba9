package inventory;

/**
 * Running totals of the conversion run: quantities in and out, the balance, and the item reached.
 */
final class StockSummary {

    static double totalIn;
    static double totalOut;
    static double balance;
    static int position;

    private StockSummary() {
    }
}
