package stock;

import database.DatabaseHelper;
import database.TestServer;
import java.sql.Connection;
import java.sql.Statement;
import org.junit.rules.ExternalResource;
import report.DialogWatcher;

/**
 * Test rows of the stock tools, under their own user id: item OBT1 (BOX = 1, STRIP = 10) whose
 * stock card holds 2 BOX in and 5 STRIP out, a balance of 1.5 BOX.
 */
public final class StockFixture {

    public static final String USER = "h12-stock";

    public static void connect() {
        TestServer.connect();
        DatabaseHelper.userId = USER;
        clean();
    }

    /** One item with the given stock; its card moves in 2 BOX on 2024-03-15 and out 5 STRIP. */
    public static void item(String stok) {
        DatabaseHelper.insertData("dObat", new String[]{"OBT1", "Paracetamol", "", "", stok, "", "BOX", "2000",
            "BOX", "1", "", "STRIP", "10", "", "", "", "", "", "", "", ""});
        DatabaseHelper.insertData("keluarMasuk", new String[]{"OBT1", "F1", "2024-03-15", "2", "", "BOX", "", ""});
        DatabaseHelper.insertData("keluarMasuk", new String[]{"OBT1", "F2", "2024-03-16", "", "5", "STRIP", "", ""});
    }

    public static void clean() {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            for (String table : new String[]{"dObat", "keluarMasuk", "pSaldoAwal", "pStokOpname", "tPembelianPending",
                "tPembelianPendingDetail"}) {
                st.executeUpdate("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test of a stock tool runs under the fixture's user, with the item (unless the stock is
     * null) and a watcher answering the dialogs; afterwards the rows are removed.
     */
    public static final class WithItem extends ExternalResource {
        private final String stok;
        public DialogWatcher watcher;

        public WithItem(String stok) {
            this.stok = stok;
        }

        @Override
        protected void before() {
            connect();
            if (stok != null) {
                item(stok);
            }
            watcher = new DialogWatcher();
        }

        @Override
        protected void after() {
            watcher.finish();
            clean();
        }
    }

    private StockFixture() {
    }
}
