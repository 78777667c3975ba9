/*
 * Checks DatabaseHelper against a running database reached through TestServer. The tests cover
 * reads and writes, code generation, filtered and paged queries, price and profit sums, a stock
 * card and batch writes. The helper stamps each inserted row with the static DatabaseHelper.userId
 * and scopes its reads to it, so tests switch users with as() to show that one user's rows stay
 * invisible to another. All test users start with "test-", and after each test those rows are
 * cleared from every table with a user_id column, so tests can reuse the same codes.
 */
package database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs against the project's server (scripts/db.sh start): 127.0.0.1:3309, database apotek. */
public class DatabaseHelperTest {

    @BeforeClass
    public static void connect() {
        TestServer.connect();
    }

    /**
     * Deletes only rows whose user_id starts with test-, leaving other users' rows on the shared
     * database. Tables without a user_id column are skipped, since the DELETE would fail on them.
     */
    @After
    public void removeTestRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            for (String table : DatabaseHelper.getTableNames()) {
                if (DatabaseHelper.columnExists(table, "user_id")) {
                    st.executeUpdate("DELETE FROM " + table + " WHERE user_id LIKE 'test-%'");
                }
            }
        }
    }

    /**
     * The user stays set across tests until changed, so each test sets it first.
     */
    private static void as(String user) {
        DatabaseHelper.userId = user;
    }

    @Test
    public void rowsAreInsertedReadUpdatedAndDeletedForTheCurrentUserOnly() {
        as("test-a");
        // The same code is inserted under two users, and both inserts are expected to succeed.
        assertTrue(DatabaseHelper.insertData("dSuplier", new String[]{"SUP0001", "Kimia Farma", "Jl. A", "-", ""}));
        as("test-b");
        assertTrue(DatabaseHelper.insertData("dSuplier", new String[]{"SUP0001", "Other", "Jl. B", "1", ""}));

        as("test-a");
        assertEquals("Kimia Farma", DatabaseHelper.getOneData("dSuplier", "nama", "kode", "SUP0001"));
        // An empty stored value reads back as an empty string, not null.
        assertEquals("", DatabaseHelper.getOneData("dSuplier", "telepon", "kode", "SUP0001"));
        assertArrayEquals(new String[]{"Kimia Farma", ""},
                DatabaseHelper.getRowData("dSuplier", "kode", new String[]{"nama", "telepon"}, "SUP0001"));
        // A key with no row gives null from getRowData, not an empty array.
        assertNull(DatabaseHelper.getRowData("dSuplier", "kode", new String[]{"nama"}, "SUP0404"));
        assertEquals(1, DatabaseHelper.getDataWhere("dSuplier", new String[]{"kode", "nama"}, null, null, "kode", "SUP0001").length);

        // The update and delete run as test-a. The later reads as test-b find its row with the
        // same code untouched.
        assertTrue(DatabaseHelper.updateData("dSuplier", "kode", new String[]{"nama"}, "SUP0001", new String[]{"Baru"}));
        assertTrue(DatabaseHelper.deleteSingleData("dSuplier", "kode", "SUP0001"));
        assertFalse(DatabaseHelper.checkExistId("dSuplier", "kode", "SUP0001"));

        as("test-b");
        assertEquals("Other", DatabaseHelper.getOneData("dSuplier", "nama", "kode", "SUP0001"));
        assertTrue(DatabaseHelper.checkExistId("dSuplier", "kode", "SUP0001"));
    }

    @Test
    public void codeGeneratorCountsOnFromTheStoredCodeOrTheHighestCodeInTheTable() {
        as("test-a");
        // A 14-column autoKode row: column 0 holds 1 and the rest hold XXX0000, except columns 5
        // and 12, which the following asserts read as the Suplier and stokOpname counters.
        String[] row = new String[14];
        Arrays.fill(row, "XXX0000");
        row[0] = "1";
        row[5] = "SUP1234";
        row[12] = "STP1234";
        assertTrue(DatabaseHelper.insertData("autoKode", row));

        // The numeric part of the stored code goes up by one and is stored back: SUP1234 gives
        // SUP1235, and two stokOpname calls give STP1235 then STP1236.
        assertEquals("SUP1235", DatabaseHelper.getGenerateNewId("Suplier"));
        assertEquals("STP1235", DatabaseHelper.getGenerateNewId("stokOpname"));
        assertEquals("STP1236", DatabaseHelper.getGenerateNewId("stokOpname"));

        DatabaseHelper.insertData("dSuplier", new String[]{"SUP2000", "A", "", "", ""});
        DatabaseHelper.insertData("dSuplier", new String[]{"SUP2001", "B", "", "", ""});
        // With SUP2001 in the table, higher than the stored SUP1235, the next code counts on from
        // the table's highest. The result, SUP2002, is also written back to autoKode.
        assertEquals("SUP2002", DatabaseHelper.getGenerateNewId("Suplier"));
        assertEquals("SUP2002", DatabaseHelper.getFirstOneData("autoKode", "Suplier"));
    }

    /**
     * Inserts a 21-column dObat row for the current user with the given code, name and stock;
     * column 7 holds 1000, which the total-value tests multiply by the stock.
     */
    private static void obat(String kode, String nama, String stok) {
        DatabaseHelper.insertData("dObat", new String[]{kode, nama, "", "Tablet", stok, "5", "Box", "1000",
            "", "", "", "", "", "", "", "", "", "", "", "", "-"});
    }

    @Test
    public void filteredSearchedAndPagedQuery() {
        as("test-a");
        obat("OBT0001", "Paracetamol 500", "0");
        obat("OBT0002", "Paracetamol Sirup", "12");
        obat("OBT0003", "Amoxicillin", "");
        obat("OBT0004", "Antasida", "3");
        as("test-b");
        obat("OBT0009", "Paracetamol Lain", "0");
        as("test-a");
        String[] cols = {"kode", "nama"};

        // "Stok = 0" matches stock 0 and also the empty stock of OBT0003, sorted by kode
        // ascending. OBT0009 has stock 0 but belongs to test-b.
        String[][] empty = DatabaseHelper.getDataFilter("dObat", cols, null, null, List.of("stok"), List.of("Stok = 0"),
                null, null, 0, 0, "", "kode", "ASC");
        assertEquals("OBT0001", empty[0][0]);
        assertEquals("OBT0003", empty[1][0]);
        assertEquals(2, empty.length);

        // Each word of the search must be found, so "para sirup" matches only Paracetamol Sirup
        // and not Paracetamol 500.
        String[][] found = DatabaseHelper.getDataFilter("dObat", cols, null, null, null, null,
                null, null, 0, 0, "para sirup", null, null);
        assertEquals(1, found.length);
        assertEquals("OBT0002", found[0][0]);

        // "Stok <= 5" gives 2 rows, OBT0001 (0) and OBT0004 (3). The empty stock of OBT0003 is not
        // counted here, unlike under "Stok = 0".
        String[][] low = DatabaseHelper.getDataFilter("dObat", cols, null, null, List.of("stok"), List.of("Stok <= 5"),
                null, null, 0, 0, null, null, null);
        assertEquals(2, low.length);

        // Page 2 of size 3 over the 4 rows in kode descending order holds only OBT0001. The array
        // is sized to the whole result (4), with the page's rows first and the rest null. The
        // "Semua" category filter keeps all rows.
        String[][] page = DatabaseHelper.getDataFilter("dObat", cols, null, null, List.of("kategori"), List.of("Semua"),
                null, null, 2, 3, "", "kode", "DESC");
        assertEquals(4, page.length);
        assertEquals("OBT0001", page[0][0]);
        assertNull(page[1][0]);
    }

    @Test
    public void priceAndProfitQueries() {
        as("test-a");
        DatabaseHelper.insertData("tPembelianDetail", new String[]{"F1", "2024-01-02", "OBT0001", "Paracetamol", "1", "Box", "90", "0", "90", "", ""});
        DatabaseHelper.insertData("tPembelianDetail", new String[]{"F2", "2024-01-05", "OBT0001", "Paracetamol", "1", "Box", "100", "0", "100", "", ""});
        // The highest purchase price comes back as double text (100.0) and the previous price as
        // stored text (100, from the later purchase). A unit with no purchases gives an empty
        // string.
        assertEquals("100.0", DatabaseHelper.getHargaPembelianTertinggi("Paracetamol", "Box"));
        assertEquals("100", DatabaseHelper.getHargaPembelianSebelumnya("Paracetamol", "Box"));
        assertEquals("", DatabaseHelper.getHargaPembelianTertinggi("Paracetamol", "Strip"));

        // diskon 0; diskon off the line total; diskon per unit
        DatabaseHelper.insertData("tPenjualanDetail", new String[]{"J1", "2024-02-01", "OBT0001", "P", "2", "Box", "100", "60", "0", "200", "", ""});
        DatabaseHelper.insertData("tPenjualanDetail", new String[]{"J2", "2024-02-02", "OBT0001", "P", "3", "Box", "100", "60", "10", "290", "", ""});
        DatabaseHelper.insertData("tPenjualanDetail", new String[]{"J3", "2024-02-03", "OBT0001", "P", "3", "Box", "100", "60", "10", "270", "", ""});
        DatabaseHelper.insertData("tPenjualanDetail", new String[]{"J4", "2024-03-01", "OBT0001", "P", "1", "Box", "500", "60", "0", "500", "", ""});
        // Gross income sums the line totals in the range: 200 + 290 + 270 = 760. J4 falls outside
        // the range.
        assertEquals(200 + 290 + 270, DatabaseHelper.getPendapatanKotor("2024-02-01", "2024-02-28"), 0.001);
        // The highest selling price for the unit is taken over all sales, so J4's 500 counts.
        assertEquals(Double.valueOf(500), DatabaseHelper.getHargaPenjualanTertinggi("OBT0001", "Box", false));

        DatabaseHelper.insertData("tPenjualan", new String[]{"J1", "2024-02-01", "", "", "", "", "", "", "15", "185", "120", "65", "Master"});
        DatabaseHelper.insertData("tPenjualan", new String[]{"J2", "2024-02-02", "", "", "", "", "", "", "5", "290", "180", "110", "Master"});
        // The global discount sums the headers' discount column, 15 + 5 = 20, and the unreturned
        // cost sums their cost column, 120 + 180 = 300. A range with no sales gives 0.
        assertEquals(20, DatabaseHelper.getDiskonPenjualanGlobal("2024-02-01", "2024-02-28"), 0.001);
        assertEquals(300, DatabaseHelper.getTotalHppTidakRetur("2024-02-01", "2024-02-28"), 0.001);
        assertEquals(0, DatabaseHelper.getDiskonPenjualanGlobal("2023-01-01", "2023-01-31"), 0.001);

        // 8 sold + 2 returned of a line with harga_beli 100: the returned part costs 20
        DatabaseHelper.insertData("tPenjualanDetail", new String[]{"J5", "2024-04-01", "OBT0002", "S", "8", "Btl", "50", "100", "0", "400", "", ""});
        DatabaseHelper.insertData("tReturPenjualan", new String[]{"R1", "J5", "2024-04-02", "", "", "", "", "", "Master"});
        DatabaseHelper.insertData("tReturPenjualanDetail", new String[]{"R1", "J5", "2024-04-02", "OBT0002", "S", "2", "Btl", "50", "100"});
        assertEquals(20, DatabaseHelper.getTotalHppTelahRetur("2024-04-01", "2024-04-30"), 0.001);
    }

    /**
     * The DROP removes isNumeric, and initDataSource is expected to create it again. getTotalModal
     * then relies on it, so 4 × 1000 = 4000 shows it exists. The timeout bounds the data source
     * start.
     */
    @Test(timeout = 30000)
    public void theStartMakesTheIsNumericFunctionThatTheStockValueReads() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.execute("DROP FUNCTION IF EXISTS isNumeric");
        }
        app.DatabaseConfig.initDataSource();
        as("test-a");
        obat("OBT0001", "A", "4");
        assertEquals(4000, DatabaseHelper.getTotalModal(), 0.001);
    }

    @Test
    public void totalStockValueAndEarliestDateSkipTextThatIsNoNumberOrDate() {
        as("test-a");
        obat("OBT0001", "A", "4");
        obat("OBT0002", "B", "abc");
        obat("OBT0003", "C", "2.5");
        // Stock text that is not a number is skipped: (4 + 2.5) × 1000 = 6500, with abc left out.
        assertEquals(6.5 * 1000, DatabaseHelper.getTotalModal(), 0.001);

        DatabaseHelper.insertData("keluarMasuk", new String[]{"OBT0001", "F1", "-", "1", "0", "Box", "", ""});
        DatabaseHelper.insertData("keluarMasuk", new String[]{"OBT0001", "F2", "2024-05-03", "1", "0", "Box", "", ""});
        DatabaseHelper.insertData("keluarMasuk", new String[]{"OBT0001", "F3", "2024-05-01", "1", "0", "Box", "", ""});
        // The entry dated "-" is skipped when finding the earliest date, yet sumColumn still adds
        // its masuk: 1 + 1 + 1 = 3.
        assertEquals("2024-05-01", DatabaseHelper.getEarliestDate());
        assertEquals(3, DatabaseHelper.sumColumn("masuk", "keluarMasuk", "kode = 'OBT0001'"), 0.001);
    }

    @Test
    public void stockCardListsASaleOfABatch() {
        as("test-a");
        // The sale header, sale line and stock movement share the faktur J7 and batch B-77.
        // loadVeldaVex is expected to fill the 18-column model with one row carrying the batch in
        // column 14.
        DatabaseHelper.insertData("tPenjualan", new String[]{"J7", "2024-06-01", "08:00", "", "", "", "", "", "0", "100", "60", "40", "Master"});
        DatabaseHelper.insertData("tPenjualanDetail", new String[]{"J7", "2024-06-01", "OBT0001", "P", "1", "Box", "100", "60", "0", "100", "B-77", "2026-01-01"});
        DatabaseHelper.insertData("keluarMasuk", new String[]{"OBT0001", "J7", "2024-06-01", "0", "1", "Box", "", "B-77"});
        javax.swing.table.DefaultTableModel model = new javax.swing.table.DefaultTableModel(0, 18);
        DatabaseHelper.loadVeldaVex(new javax.swing.JTable(), model, "OBT0001", "2024-06-01", "2024-06-30");
        assertEquals(1, model.getRowCount());
        assertEquals("B-77", model.getValueAt(0, 14));
    }

    @Test
    public void aFailedBatchInsertOrUpdateIsReportedToTheCaller() {
        as("test-a");
        String[] row = {"SUP0001", "A", "", "", ""};
        // The third row repeats the first row's code. The batch is expected to fail with no row
        // stored, not even the valid SUP0002, and the single-row batch that follows succeeds
        // because SUP0001 was not left behind.
        assertFalse(DatabaseHelper.insertBatch("dSuplier", new String[][]{row, {"SUP0002", "B", "", "", ""}, row}));
        assertFalse(DatabaseHelper.checkExistId("dSuplier", "kode", "SUP0002"));
        assertTrue(DatabaseHelper.insertBatch("dSuplier", new String[][]{row}));
        // Each update row lists the new values and then the key. A column that does not exist
        // makes updateBatch return false.
        assertFalse(DatabaseHelper.updateBatch("dSuplier", new String[]{"tidak_ada"}, "kode", new String[][]{{"X", "SUP0001"}}));
        assertTrue(DatabaseHelper.updateBatch("dSuplier", new String[]{"nama"}, "kode", new String[][]{{"Baru", "SUP0001"}}));
        assertEquals("Baru", DatabaseHelper.getOneData("dSuplier", "nama", "kode", "SUP0001"));
    }

    @Test
    public void rowsWithAnEmptyFirstColumnAreReadWhole() throws Exception {
        as("test-a");
        DatabaseHelper.insertData("dSuplier", new String[]{"SUP0001", "A", "", "", "x"});
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // This row is written by plain SQL, so keterangan, the first requested column, is
            // null. Every reader must still return the row: getSingleColumn gives null for it, and
            // the others count 2 rows.
            st.executeUpdate("INSERT INTO dSuplier (kode, user_id) VALUES ('SUP0002', 'test-a')");
        }
        String[] cols = {"keterangan", "kode"};
        assertArrayEquals(new String[]{"x", null}, DatabaseHelper.getSingleColumn("dSuplier", "keterangan"));
        assertEquals(2, DatabaseHelper.getAllData("dSuplier", cols, null, null).length);
        assertEquals("SUP0002", DatabaseHelper.getDataWhere("dSuplier", cols, null, null, "user_id", "test-a")[1][1]);
        assertEquals(2, DatabaseHelper.getDataFilter("dSuplier", cols, null, null, null, null, null, null, 0, 0, "", null, null).length);
    }
}
