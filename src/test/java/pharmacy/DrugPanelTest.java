/*
 * Tests insert a dObat row through insertDrug and delete the test user's dObat rows after each
 * test. The first test calls DrugPanel's static helpers for price and unit fractions. The second
 * drives DrugForm's search on the event thread, once by Enter in the field and once by the button.
 */
package pharmacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Unit price and unit fractions of a drug, and the drug search by code (issue 8). */
public class DrugPanelTest {

    /**
     * DatabaseHelper.userId is set to this, and cleanUp deletes the dObat rows carrying it.
     */
    private static final String USER = "h8b-test";

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
        DatabaseHelper.userId = USER;
    }

    @After
    public void cleanUp() throws Exception {
        DialogAnswerer.closeWindows();
        try (Connection c = DatabaseHelper.getConnection(); Statement s = c.createStatement()) {
            for (String table : new String[]{"dObat"}) {
                s.executeUpdate("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
            }
        }
    }

    /** Box = 10 strips = 100 tablets; bought at 25000 a box; no fourth unit. */
    private static void insertDrug(String kode) {
        // The row is built from the table's own column list, so it fits however many columns dObat
        // has; every column not named below gets "-".
        String[] columns = DatabaseHelper.getColumnNames("dObat");
        String[] row = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case "kode": row[i] = kode; break;
                case "nama": row[i] = "Amoxicillin"; break;
                case "stok": row[i] = "3"; break;
                case "satuan_beli": row[i] = "Box"; break;
                case "harga_beli": row[i] = "25000"; break;
                case "isi_1": row[i] = "1"; break;
                case "isi_2": row[i] = "10"; break;
                case "isi_3": row[i] = "100"; break;
                case "isi_4": row[i] = "0"; break;
                default: row[i] = "-";
            }
        }
        DatabaseHelper.insertData("dObat", row);
    }

    @Test
    public void priceAndFractionsAreGivenInTheSmallestUnit() {
        insertDrug("H8B-OBT");
        DrugPanel panel = new DrugPanel();
        // 25000 per box over 100 tablets gives 250 per tablet.
        assertEquals("250", DrugPanel.unitBuyPrice(panel, "H8B-OBT"));
        // For the box, strip, tablet and fourth unit: 1/100 and 1/10 for the first two, 1 for the
        // tablet, and an empty string for the unused fourth unit whose isi is 0.
        assertArrayEquals(new String[]{"1/100", "1/10", "1", ""}, DrugPanel.unitFractions(panel, "H8B-OBT"));
    }

    @Test
    public void searchShowsTheDrugOfAKnownCodeAndEmptiesTheListForAnUnknownOne() throws Exception {
        insertDrug("H8B-OBT");
        DrugForm[] form = new DrugForm[1];
        // postActionEvent fires the field's action listeners as Enter would; a one-slot array
        // carries the form out of the lambda.
        SwingUtilities.invokeAndWait(() -> {
            form[0] = new DrugForm();
            form[0].searchField.setText("H8B-OBT");
            form[0].searchField.postActionEvent();
        });
        assertEquals(1, form[0].table.getRowCount());
        assertEquals("Amoxicillin", form[0].table.getValueAt(0, 1));
        // The result rows are read-only.
        assertFalse(form[0].table.isCellEditable(0, 1));

        SwingUtilities.invokeAndWait(() -> {
            form[0].searchField.setText("H8B-NONE");
            form[0].searchButton.doClick();
        });
        assertEquals(0, form[0].table.getRowCount());
    }
}
