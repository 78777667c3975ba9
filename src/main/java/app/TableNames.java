package app;

/** Names of tables the return handling reads by a constant. */
final class TableNames {

    /** The item (drug) table. */
    static final String itemTable = "dObat";

    private TableNames() {
    }
}
