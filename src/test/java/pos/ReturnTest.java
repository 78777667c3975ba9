/*
 * Each test removes the test user's rows from every table with a user_id column, seeds the drugs,
 * unlocks the licence and opens the main window on Penjualan. saveInvoice saves a one-line sale or
 * purchase through MainFrame. makeReturn opens the invoice chooser from the main window's Buka
 * button and saves a ReturnForm, and delete presses Hapus on a listed row. Assertions then read
 * stock, detail quantities, cashflow and keluarMasuk rows, which shows how a return and its
 * deletion move stock and quantities.
 */
package pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Pengaturan.AksesTombol;
import Pengaturan.License;
import apotek.DialogAnswerer;
import apotek.MainFrame;
import app.MainMenuFrame;
import database.DatabaseHelper;
import finance.H14Fixture;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import util.Session;

/** Returns on saved invoices and the delete of a return or an invoice, from the main window. */
public class ReturnTest {

    /**
     * Written as DatabaseHelper.userId; deleteRows removes exactly the rows carrying it.
     */
    private static final String USER = "h9-retur";
    private MainMenuFrame main;

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
        DatabaseHelper.userId = USER;
    }

    @Before
    public void rows() throws Exception {
        // Rows are cleared before the test as well as after it, so leftovers from an aborted run
        // do not skew the expected stock.
        deleteRows();
        DialogAnswerer.insertDrugs();
        // Saving is licence-checked; the test alone sets the licence state to unlocked.
        License.unlocked = true;
        main = H14Fixture.mainWindow("Penjualan");
    }

    @After
    public void cleanUp() throws Exception {
        // The licence is locked again so later tests start from the normal state.
        License.unlocked = false;
        DialogAnswerer.closeWindows();
        deleteRows();
    }

    private static void deleteRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // Only tables that have a user_id column are touched.
            for (String table : DatabaseHelper.getTableNames()) {
                if (DatabaseHelper.columnExists(table, "user_id")) {
                    st.executeUpdate("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
                }
            }
        }
    }

    /** Saves a sale or purchase of one line through the entry form; returns its faktur. */
    private static String saveInvoice(String type, String drug, String unit, String quantity) throws Exception {
        // The frame is created on the event thread and carried out through a one-slot array.
        MainFrame[] frame = new MainFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new MainFrame(type);
            frame[0].showForm();
        });
        DialogAnswerer.settle();
        // unitCombo is private, so it is read by reflection.
        JComboBox units = (JComboBox) field(frame[0], "unitCombo");
        SwingUtilities.invokeAndWait(() -> {
            frame[0].productCombo.setSelectedItem(drug);
            units.setSelectedItem(unit);
            frame[0].quantityField.setText(quantity);
            // Both handlers are called with a null event. The saved faktur is read from
            // transactionNo afterwards.
            frame[0].submit(null);
            frame[0].finishTransaction(null);
        });
        return frame[0].transactionNo;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there and not in a superclass.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Lists the type in the main window, presses Buka, chooses the invoice and returns quantity of the first line. */
    private ReturnForm makeReturn(String type, String faktur, String quantity) throws Exception {
        H14Fixture.list(main, type);
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) find(main, "Buka")).doClick());
        // The chooser the Buka button opens is taken from MainMenuFrame's static returnFrame.
        ReturnInvoiceFrame chooser = (ReturnInvoiceFrame) H14Fixture.staticField(MainMenuFrame.class, "returnFrame");
        SwingUtilities.invokeAndWait(() -> {
            // Column 1 of the chooser's static invoice table holds the faktur.
            select(ReturnInvoiceFrame.invoiceTable, 1, faktur);
            ((AbstractButton) find(chooser, "Retur")).doClick();
        });
        ReturnForm form = chooser.returnForm;
        SwingUtilities.invokeAndWait(() -> {
            // Column 5 of the first line takes the returned quantity. save() must report success,
            // or the assertion fails inside the event-thread task.
            form.linesModel.setValueAt(quantity, 0, 5);
            assertTrue(form.save());
        });
        return form;
    }

    private static void select(JTable table, int column, String value) {
        // Each match replaces the selection, so the last matching row ends up selected. With no
        // match, the selection is left as it was.
        for (int row = 0; row < table.getRowCount(); row++) {
            if (value.equals(table.getValueAt(row, column))) {
                table.setRowSelectionInterval(row, row);
            }
        }
    }

    /** Lists the type, selects the row of this key and presses Hapus. */
    private void delete(String type, String key) throws Exception {
        H14Fixture.list(main, type);
        JTable list = H14Fixture.listTable();
        SwingUtilities.invokeAndWait(() -> {
            select(list, 1, key);
            ((AbstractButton) find(main, "Hapus")).doClick();
        });
    }

    /**
     * Depth-first search that returns the first button whose text equals the given text exactly,
     * or null if there is none.
     */
    private static Component find(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return component;
            }
            if (component instanceof Container) {
                Component found = find((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String stock(String kode) {
        return DatabaseHelper.getOneData("dObat", "stok", "kode", kode);
    }

    private static String soldQuantity(String table, String faktur) {
        return DatabaseHelper.getOneData(table, "jumlah", "faktur", faktur);
    }

    @Test
    public void aSalesReturnPutsTheStockBackInTheStockUnitAndLowersTheInvoiceLine() throws Exception {
        // 5 Strip at 10 Strip a Box is 0.5 Box. Stock is kept in Box, so 10 becomes 9.5.
        String faktur = saveInvoice("Penjualan", "Paracetamol", "Strip", "5");
        assertEquals("9.5", stock("OBT1"));

        // Returning 2 Strip adds 0.2 Box back (9.5 + 0.2 = 9.7) and lowers the invoice line from 5
        // to 3.
        ReturnForm form = makeReturn("Retur Penjualan", faktur, "2");

        assertTrue(form.noRetur.startsWith("RTJ"));
        assertEquals(faktur, DatabaseHelper.getOneData("tReturPenjualan", "faktur", "no_retur", form.noRetur));
        assertEquals("2", DatabaseHelper.getOneData("tReturPenjualanDetail", "jumlah", "no_retur", form.noRetur));
        assertEquals("9.7", stock("OBT1"));
        assertEquals("3", soldQuantity("tPenjualanDetail", faktur));
        assertEquals("3000", DatabaseHelper.getOneData("tCashflow", "pengeluaran", "faktur", form.noRetur));
        // The stock movement is described as "Retur Penjualan " plus the return number, which is
        // how these assertions locate it.
        assertEquals(faktur, DatabaseHelper.getOneData("keluarMasuk", "faktur", "keterangan", "Retur Penjualan " + form.noRetur));
        assertEquals("0.2", DatabaseHelper.getOneData("keluarMasuk", "masuk", "keterangan", "Retur Penjualan " + form.noRetur));
        // The return is listed in the main window.
        H14Fixture.list(main, "Retur Penjualan");
        // The new return is expected in the first row of the list.
        assertEquals(form.noRetur, H14Fixture.listTable().getModel().getValueAt(0, 0));
    }

    @Test
    public void deletingASalesReturnWritesTheStockRounded() throws Exception {
        // 3 Strip sold gives 10 - 0.3 = 9.7. Returning 1 gives 9.8, and deleting that return
        // should give 9.7 exactly. Plain double arithmetic 9.8 - 0.1 yields 9.700000000000001.
        String faktur = saveInvoice("Penjualan", "Paracetamol", "Strip", "3");
        ReturnForm form = makeReturn("Retur Penjualan", faktur, "1");
        assertEquals("9.8", stock("OBT1"));

        delete("Retur Penjualan", form.noRetur);

        assertEquals("9.7", stock("OBT1"));
    }

    @Test
    public void theCostOfASaleLessItsReturnIsTheCostOfTheUnitsKept() throws Exception {
        // 3 Strip sold at 1,000 a Strip (10,000 a Box of 10), 1 Strip returned: 2 Strip kept cost 2,000
        String faktur = saveInvoice("Penjualan", "Paracetamol", "Strip", "3");
        makeReturn("Retur Penjualan", faktur, "1");
        String today = java.time.LocalDate.now().toString();

        // The two totals for today are subtracted and compared within 0.001.
        assertEquals(2000, DatabaseHelper.getTotalHppTidakRetur(today, today)
                - DatabaseHelper.getTotalHppTelahRetur(today, today), 0.001);
    }

    @Test
    public void deletingAPurchaseReturnTakesItsStockAndQuantitiesBackAndRemovesItsRows() throws Exception {
        // Buying 4 Botol and returning 1 leaves the stock at 8 and the line at 3. Deleting the
        // return restores 9 and 4.
        String faktur = saveInvoice("Pembelian", "Sirup Batuk", "Botol", "4");
        ReturnForm form = makeReturn("Retur Pembelian", faktur, "1");
        assertEquals("8", stock("OBT2"));
        assertEquals("3", soldQuantity("tPembelianDetail", faktur));

        delete("Retur Pembelian", form.noRetur);

        assertEquals("9", stock("OBT2"));
        assertEquals("4", soldQuantity("tPembelianDetail", faktur));
        assertFalse(DatabaseHelper.checkExistId("tReturPembelian", "no_retur", form.noRetur));
        assertFalse(DatabaseHelper.checkExistId("tReturPembelianDetail", "no_retur", form.noRetur));
        assertFalse(DatabaseHelper.checkExistId("tCashflow", "faktur", form.noRetur));
        assertFalse(DatabaseHelper.checkExistId("keluarMasuk", "keterangan", "Retur Pembelian " + form.noRetur));
    }

    @Test
    public void deletingAReturnReadsAnInvoiceQuantityStoredWithGrouping() throws Exception {
        // 1001 bought and 1 returned leaves 1000 on the line. It is then rewritten as "1,000", so
        // getting 1001 back after the delete requires reading the grouped number as 1000.
        String faktur = saveInvoice("Pembelian", "Sirup Batuk", "Botol", "1001");
        ReturnForm form = makeReturn("Retur Pembelian", faktur, "1");
        // the invoice line's 1000 left as a grouped number, the way older data holds it
        DatabaseHelper.updateData("tPembelianDetail", "faktur", new String[]{"jumlah"}, faktur, new String[]{"1,000"});

        delete("Retur Pembelian", form.noRetur);

        assertEquals("1001", soldQuantity("tPembelianDetail", faktur));
    }

    @Test
    public void deletingASaleWithAReturnPutsItsStockBackAndThatReturnIsThenKept() throws Exception {
        // Sale of 5 Strip, return of 2: stock 9.7 with 3 Strip still on the line. Deleting the
        // sale puts those 0.3 Box back, giving 10.
        String faktur = saveInvoice("Penjualan", "Paracetamol", "Strip", "5");
        ReturnForm form = makeReturn("Retur Penjualan", faktur, "2");

        delete("Penjualan", faktur);

        assertEquals("10", stock("OBT1"));
        assertFalse(DatabaseHelper.checkExistId("tPenjualan", "faktur", faktur));
        assertFalse(DatabaseHelper.checkExistId("tPenjualanDetail", "faktur", faktur));
        assertFalse(DatabaseHelper.checkExistId("tCashflow", "faktur", faktur));
        // Its return no longer has an invoice: it is not removed and the stock stays.
        delete("Retur Penjualan", form.noRetur);
        // The doubled space is part of the expected message text.
        assertTrue(DialogAnswerer.messages.contains("Penjualan pada retur ini telah  dihapus"));
        assertTrue(DatabaseHelper.checkExistId("tReturPenjualan", "no_retur", form.noRetur));
        assertEquals("10", stock("OBT1"));
    }

    @Test
    public void theInvoiceChooserAsksForAnInvoiceAndOpensTheTransactionListOnlyWithPermission() throws Exception {
        // logged in as the seeded Master (Login_2 sets the session this way): every key the program reads is allowed
        DatabaseHelper.userId = "1";
        Session.operatorCode = "Master";
        Session.permissions = AksesTombol.loadButtonStates();
        DatabaseHelper.userId = USER;
        for (String key : new String[]{"keuangan", "obat", "atur_kolom", "jendela_transaksi", "stok_opname", "barcode"}) {
            // The key is the assertion message, so a failure names the missing permission.
            assertEquals(key, Boolean.TRUE, Session.permissions.get(key));
        }
        ReturnInvoiceFrame[] chooser = new ReturnInvoiceFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            chooser[0] = new ReturnInvoiceFrame();
            // Retur is pressed with no invoice selected, which should only prompt for an invoice.
            chooser[0].showFor("Retur Penjualan");
            ((AbstractButton) find(chooser[0], "Retur")).doClick();
        });
        assertTrue(DialogAnswerer.messages.contains("Pilih faktur untuk retur"));
        assertTrue(ReturnInvoiceFrame.transactionButton.isEnabled());
        // Messages accumulate over the loop, so the allowed case must run first. Otherwise the
        // earlier denial message would still be in the list when the allowed case is checked.
        for (boolean allowed : new boolean[]{true, false}) {
            Session.permissions.put("jendela_transaksi", allowed);
            // A new frame replaces the static transactionButton, so it is read again after each
            // construction.
            SwingUtilities.invokeAndWait(ReturnInvoiceFrame::new);
            JButton transactionButton = ReturnInvoiceFrame.transactionButton;
            // doClick fires action events only; a synthetic MOUSE_CLICKED event at (5,5) with one
            // click reaches listeners for mouse clicks.
            SwingUtilities.invokeAndWait(() -> transactionButton.dispatchEvent(
                    new MouseEvent(transactionButton, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
            assertEquals(!allowed, DialogAnswerer.messages.contains("tidak memilikii wewenang"));
        }
        // No return form is opened, because no invoice was chosen.
        assertNull(chooser[0].returnForm);
    }
}
