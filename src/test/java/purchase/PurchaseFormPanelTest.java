/*
 * Seeds the two shared test drugs, builds a PurchaseFormPanel and compares its dataRows with the
 * expected rows. Afterwards, the test user's rows are deleted from dObat and checkBoxEditing.
 */
package purchase;

import static org.junit.Assert.assertArrayEquals;

import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.Statement;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The purchase form panel starts with the drugs' code, buy unit, stock, name and buy price (issue 8). */
public class PurchaseFormPanelTest {

    private static final String USER = "h8b-test";

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
        DatabaseHelper.userId = USER;
    }

    @After
    public void cleanUp() throws Exception {
        try (Connection c = DatabaseHelper.getConnection(); Statement s = c.createStatement()) {
            // checkBoxEditing rows of the test user are cleared too, since building the panel may
            // leave them.
            for (String table : new String[]{"dObat", "checkBoxEditing"}) {
                s.executeUpdate("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
            }
        }
    }

    @Test
    public void thePanelHoldsTheDrugRowsInItsColumnOrder() {
        DialogAnswerer.insertDrugs();
        PurchaseFormPanel panel = new PurchaseFormPanel();
        // Each row lists code, buy unit, stock, name and buy price, one per seeded drug.
        assertArrayEquals(new String[][]{{"OBT1", "Box", "10", "Paracetamol", "10000"}, {"OBT2", "Botol", "5", "Sirup Batuk", "20000"}},
                panel.dataRows);
    }
}
