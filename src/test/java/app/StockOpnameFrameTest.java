/*
 * Drives the stock opname form end to end through the main window. It opens the Stok Opname list,
 * presses open, picks OBT1 in the lookup, enters a count and saves, then reads pStokOpname and
 * dObat. DialogAnswerer connects once, clears and seeds rows around each test and collects the
 * message texts shown. The static licence flags are set before each test and reset afterwards, so
 * other tests start locked.
 */
package app;

import static finance.H14Fixture.onEdt;
import static finance.H14Fixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Pengaturan.License;
import apotek.DialogAnswerer;
import database.DatabaseHelper;
import finance.H14Fixture;
import java.awt.event.ActionEvent;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Transaksi → Stok Opname → Buka: a drug picked, counted and saved; dialogs are answered "yes". */
public class StockOpnameFrameTest {

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
    }

    /**
     * Rows are deleted before seeding, so leftovers from a failed run cannot clash with the new
     * ones.
     */
    @Before
    public void rows() throws Exception {
        DialogAnswerer.deleteRows();
        DialogAnswerer.insertDrugs();
        // Forms and saving are licence-checked; the test alone sets the licence state to unlocked.
        License.unlocked = true;
        License.valid = true;
        License.counter = 10;
        // The drug picker reads the operator's permissions, which the login loads.
        util.Session.permissions.put("atur_kolom", Boolean.TRUE);
    }

    @After
    public void cleanUp() throws Exception {
        // The flags go back to the locked state before windows close and rows are deleted.
        License.unlocked = false;
        License.valid = false;
        License.counter = 0;
        DialogAnswerer.closeWindows();
        DialogAnswerer.deleteRows();
    }

    // Opens the form from the main window's Stok Opname list and picks Paracetamol (OBT1: 10 Box at 10000).
    private static StockOpnameFrame openAndPick() throws Exception {
        H14Fixture.mainWindow("Stok Opname");
        H14Fixture.pressOpen();
        H14Fixture.dialog("Tambah Stok Opname");
        StockOpnameFrame form = MainMenuFrame.stockOpnameFrame;
        // dialog is cleared so the wait sees the new picker. pickDrug is posted with invokeLater
        // so this thread can poll while the picker shows.
        SelectionFrame.dialog = null;
        SwingUtilities.invokeLater(form::pickDrug);
        waitFor(() -> SelectionFrame.dialog != null && SelectionFrame.dialog.isShowing()
                && SelectionFrame.table.getRowCount() > 0);
        // The block returns null so it fits the Callable form of onEdt.
        onEdt(() -> {
            SelectionFrame.table.setRowSelectionInterval(0, 0);
            SelectionFrame.table.getActionMap().get("Solve").actionPerformed(
                    new ActionEvent(SelectionFrame.table, ActionEvent.ACTION_PERFORMED, "Solve"));
            return null;
        });
        // The name field filling in confirms that the pick reached the form.
        waitFor(() -> "Paracetamol".equals(form.nameField.getText()));
        return form;
    }

    /**
     * Reads one column of OBT1's opname row. The last test expects "" when no row exists.
     */
    private static String opname(String column) {
        return DatabaseHelper.getOneData("pStokOpname", column, "kode_obat", "OBT1");
    }

    @Test(timeout = 60000)
    public void aCountedStockIsRecordedWithItsDifferenceAndBecomesTheDrugsStock() throws Exception {
        StockOpnameFrame form = openAndPick();
        assertEquals("10", form.stockField.getText());
        assertEquals("Box", form.unitField.getText());
        assertTrue(onEdt(() -> {
            form.countField.setText("8");
            // save runs on the EDT and returns whether the row was stored.
            return form.save();
        }));
        assertTrue(opname("kode").startsWith("STP"));
        assertEquals("10", opname("stok_sistem"));
        assertEquals("8", opname("stok_fisik"));
        assertEquals("-2", opname("selisih"));
        assertEquals("Box", opname("satuan"));
        assertEquals("-20000", opname("total_selisih"));
        assertEquals("8", DatabaseHelper.getOneData("dObat", "stok", "kode", "OBT1"));
        // The list of the type reads pStokOpname and shows the new row.
        assertEquals(opname("kode"), H14Fixture.listTable().getModel().getValueAt(0, 0));
    }

    @Test(timeout = 60000)
    public void aCountThatIsNotANumberIsRefused() throws Exception {
        StockOpnameFrame form = openAndPick();
        assertFalse(onEdt(() -> {
            form.countField.setText("delapan");
            return form.save();
        }));
        assertTrue(DialogAnswerer.messages.contains("Stok fisik harus angka"));
        assertEquals("", opname("kode"));
        assertEquals("10", DatabaseHelper.getOneData("dObat", "stok", "kode", "OBT1"));
    }
}
