/*
 * Drives the pharmacy sale and purchase form on the event thread and checks what it writes to the
 * database. DialogAnswerer connects as the test user, answers every dialog with its first choice
 * and records its message. Each test reseeds two drugs: OBT1 at stock 10 Box with 10 Strip to a
 * Box, and OBT2 at stock 5 Botol. Tests open a form, add lines through the product, unit and
 * quantity fields, then finish, pend or print, and read the stored rows back. The licence flag is
 * opened before each test and closed after it, because saving depends on it.
 */
package apotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Pengaturan.License;
import app.SelectionFrame;
import database.DatabaseHelper;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The sale/purchase form against the project's server, under a display; dialogs are answered "yes". */
public class MainFrameTest {

    /**
     * The form most recently opened; open and some tests replace it, and the helpers act on it.
     */
    private MainFrame frame;

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
    }

    @Before
    public void rows() throws Exception {
        // Leftover rows are deleted first, so every test starts from the same two drugs and stock
        // levels.
        DialogAnswerer.deleteRows();
        DialogAnswerer.insertDrugs();
        // Saving is licence-checked; the test alone sets the licence state to unlocked.
        License.unlocked = true;
    }

    @After
    public void cleanUp() throws Exception {
        // The licence is locked again before the windows are closed and the rows are removed.
        License.unlocked = false;
        DialogAnswerer.closeWindows();
        DialogAnswerer.deleteRows();
    }

    private MainFrame open(String type) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Built and shown on the event thread; settle then lets the window-opened handling and
            // any dialogs it raises finish.
            frame = new MainFrame(type);
            frame.showForm();
        });
        DialogAnswerer.settle();
        return frame;
    }

    private void addLine(String name, String unit, String quantity) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            frame.productCombo.setSelectedItem(name);
            frame.unitCombo.setSelectedItem(unit);
            frame.quantityField.setText(quantity);
            // submit adds the line with the values just set in the fields.
            frame.submit(null);
        });
    }

    private static String stock(String kode) {
        // Stock is read back as the stored text, so a fractional result reads as "9.5", not as a
        // number.
        return DatabaseHelper.getOneData("dObat", "stok", "kode", kode);
    }

    @Test
    public void aSaleOfTwoItemsIsSavedWithItsLinesAndTakesTheStockOutInTheStockUnit() throws Exception {
        // Sale trace: 5 Strip × 1500 = 7500, plus 2 Botol × 25000 = 50000, makes 57500.
        open("Penjualan");
        addLine("Paracetamol", "Strip", "5");
        addLine("Sirup Batuk", "Botol", "2");
        SwingUtilities.invokeAndWait(() -> frame.finishTransaction(null));
        // The invoice number is read after finishing, so it is the one the sale was saved under.
        String faktur = frame.transactionNo;

        assertTrue(faktur.startsWith("PJL"));
        assertEquals("57500", DatabaseHelper.getOneData("tPenjualan", "total", "faktur", faktur));
        // Buying cost: 5 Strip is half a 10000 Box, so 5000; 2 Botol × 20000 = 40000; 45000 in
        // all.
        assertEquals("45000", DatabaseHelper.getOneData("tPenjualan", "total_harga_beli", "faktur", faktur));
        assertEquals(2, DatabaseHelper.getDataWhere("tPenjualanDetail", new String[]{"kode"}, null, null, "faktur", faktur).length);
        // Stock is kept in the stock unit: 5 Strip is 0.5 Box, so 10 becomes 9.5; OBT2 goes from 5
        // to 3.
        assertEquals("9.5", stock("OBT1"));
        assertEquals("3", stock("OBT2"));
        // One stock movement row is written for each line of the sale.
        assertEquals(2, DatabaseHelper.getDataWhere("keluarMasuk", new String[]{"keluar"}, null, null, "faktur", faktur).length);
        assertEquals("57500", DatabaseHelper.getOneData("tCashflow", "pemasukan", "faktur", faktur));
    }

    @Test
    public void aPurchaseOnCreditAddsStockAndOpensADebt() throws Exception {
        // Purchase trace: 2 Box × 10000 + 1 Botol × 20000 = 40000, and stock rises to 12 and 6.
        open("Pembelian");
        addLine("Paracetamol", "Box", "2");
        addLine("Sirup Batuk", "Botol", "1");
        SwingUtilities.invokeAndWait(() -> {
            frame.paymentCombo.setSelectedItem("Kredit");
            frame.finishTransaction(null);
        });
        String faktur = frame.transactionNo;

        assertEquals("40000", DatabaseHelper.getOneData("tPembelian", "total", "faktur", faktur));
        assertEquals(2, DatabaseHelper.getDataWhere("tPembelianDetail", new String[]{"kode"}, null, null, "faktur", faktur).length);
        assertEquals("12", stock("OBT1"));
        assertEquals("6", stock("OBT2"));
        // On credit the whole 40000 remains owed on the new debt row.
        assertEquals("40000", DatabaseHelper.getOneData("tHutang", "Sisa", "faktur", faktur));
    }

    @Test
    public void aPurchaseInASmallerUnitIsPricedAtTheBuyingPriceScaledToThatUnit() throws Exception {
        open("Pembelian");
        // 10 Strip at 10000 / 10 = 1000 each totals 10000, one Box's buying price.
        addLine("Paracetamol", "Strip", "10");
        assertEquals(10000, frame.getGrandTotal(), 0);
    }

    @Test
    public void aSavedCreditSaleOpenedFromTheListShowsKredit() throws Exception {
        open("Penjualan");
        addLine("Sirup Batuk", "Botol", "1");
        SwingUtilities.invokeAndWait(() -> {
            frame.paymentCombo.setSelectedItem("Kredit");
            frame.finishTransaction(null);
        });
        String faktur = frame.transactionNo;
        // A fresh form loads the saved invoice through showDetail, so the payment kind must come
        // from the stored sale.
        SwingUtilities.invokeAndWait(() -> {
            frame = new MainFrame("Penjualan");
            frame.showDetail(faktur);
        });
        DialogAnswerer.settle();
        assertEquals("Kredit", frame.paymentCombo.getSelectedItem());
    }

    /** F6 on the form, with the preview on: the texts of the nota it previews, and where its tunai element stands. */
    private java.util.List<String> pressF6() throws Exception {
        // A thread-safe list, since the watcher's callback may add texts from another thread.
        java.util.List<String> texts = new java.util.concurrent.CopyOnWriteArrayList<>();
        report.DialogWatcher watcher = new report.DialogWatcher(dialog -> {
            // Only the first page is read; the tunai element is tagged with its x position so a
            // test can tell whether it is moved off the page.
            for (net.sf.jasperreports.engine.JRPrintElement element : report.DialogWatcher.jasperPrint(dialog).getPages().get(0).getElements()) {
                texts.add(("tunai".equals(element.getKey()) ? "tunai x " + element.getX() + ": " : "")
                        + ((net.sf.jasperreports.engine.JRPrintText) element).getFullText());
            }
            // Disposing the preview lets the F6 action go on after the preview closes.
            dialog.dispose();
        });
        try {
            SwingUtilities.invokeAndWait(() -> frame.getRootPane().getActionMap().get("F6")
                    .actionPerformed(new java.awt.event.ActionEvent(frame, java.awt.event.ActionEvent.ACTION_PERFORMED, "F6")));
        } catch (java.lang.reflect.InvocationTargetException noPrinter) {
            // This machine has no print service: ReportHelper.printReport fails there, after the nota is built.
        }
        // finish is called after the action returns, whether or not printing failed.
        watcher.finish();
        return texts;
    }

    @Test(timeout = 60000)
    public void f6PrintsTheNotaOfTheSavedSaleAndACreditNotaHidesItsPaymentKind() throws Exception {
        // Preview must be on for the nota to reach a dialog the watcher can read; the keuangan
        // permission is granted as well.
        app.DatabaseConfig.tampilPreview = true;
        util.Session.permissions.put("keuangan", Boolean.TRUE);
        open("Penjualan");
        addLine("Paracetamol", "Strip", "5");
        addLine("Sirup Batuk", "Botol", "2");
        SwingUtilities.invokeAndWait(() -> frame.finishTransaction(null));

        java.util.List<String> nota = pressF6();
        // Totals are printed with a thousands separator, so 57500 appears as "57,500".
        assertTrue(nota.toString(), nota.contains("OBT1 Paracetamol") && nota.contains("2 Botol x 25000")
                && nota.contains("Total : 57,500") && nota.contains("tunai x 0: Pembayaran : Tunai"));

        // Only the combo is changed, without saving again; the next F6 nota follows the combo and
        // moves its tunai line to x -9999.
        SwingUtilities.invokeAndWait(() -> frame.paymentCombo.setSelectedItem("Kredit"));
        assertTrue(pressF6().contains("tunai x -9999: Pembayaran : Kredit"));
    }

    @Test
    public void aSaleKeptPendingOnCloseIsTakenUpAgainAndSaved() throws Exception {
        open("Penjualan");
        addLine("Paracetamol", "Strip", "10");
        addLine("Sirup Batuk", "Botol", "1");
        String faktur = frame.transactionNo;
        // Closing asks to pend the sale; the answerer's first choice accepts it, so the form is
        // disposed and its lines are stored as pending.
        SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        DialogAnswerer.settle();

        assertTrue(DialogAnswerer.messages.contains("Pending transaksi " + faktur + " ?"));
        assertFalse(frame.isDisplayable());
        assertTrue(DatabaseHelper.checkExistId("tPenjualanPending", "faktur", faktur));
        assertEquals(2, DatabaseHelper.getDataWhere("tPenjualanPendingDetail", new String[]{"kode"}, null, null, "faktur", faktur).length);
        // Pending moves no stock, so OBT1 is still 10.
        assertEquals("10", stock("OBT1"));

        open("Penjualan");
        // On a new form holdTransaction takes up the pending sale, restoring its invoice number
        // and both lines.
        SwingUtilities.invokeAndWait(() -> frame.holdTransaction(null));
        assertEquals(faktur, frame.transactionNo);
        assertEquals(2, frame.itemsModel.getRowCount());
        SwingUtilities.invokeAndWait(() -> frame.finishTransaction(null));

        assertTrue(DatabaseHelper.checkExistId("tPenjualan", "faktur", faktur));
        assertFalse(DatabaseHelper.checkExistId("tPenjualanPending", "faktur", faktur));
        // Saving now takes the 10 Strip, one whole Box, out of stock: 10 becomes 9.
        assertEquals("9", stock("OBT1"));
    }

    @Test
    public void withoutALicenceTheSaveIsRefusedAndNothingMoves() throws Exception {
        // The @Before setting is overridden for this test only; @After locks the licence again
        // anyway.
        License.unlocked = false;
        open("Penjualan");
        addLine("Sirup Batuk", "Botol", "1");
        SwingUtilities.invokeAndWait(() -> frame.finishTransaction(null));

        assertFalse(DatabaseHelper.checkExistId("tPenjualan", "faktur", frame.transactionNo));
        // OBT2 keeps its 5, so no stock moved.
        assertEquals("5", stock("OBT2"));
    }

    @Test
    public void aSaleRefusesMoreThanTheStockUnlessStockMinusIsAllowed() throws Exception {
        open("Penjualan");
        // 6 Botol exceeds the 5 in stock, so the line is refused with a message.
        addLine("Sirup Batuk", "Botol", "6");
        assertTrue(DialogAnswerer.messages.contains("stok Sirup Batuk habis"));
        assertEquals(0, frame.itemsModel.getRowCount());

        // The flag is read when a form opens, which is why a new form is opened before the same
        // line is tried again.
        DatabaseHelper.updateData("checkBoxEditing", "kategori", new String[]{"stok_minus"}, "penjualan", new String[]{"true"});
        open("Penjualan");
        addLine("Sirup Batuk", "Botol", "6");
        assertEquals(1, frame.itemsModel.getRowCount());
    }

    // Press, release and click of the left button on the add button, as a mouse gives them.
    private void clickAdd() throws Exception {
        // Button 1 with click count 1 at (5,5), inside the button, sent in the order a real click
        // produces.
        for (int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            SwingUtilities.invokeAndWait(() -> frame.submitButton.dispatchEvent(new MouseEvent(frame.submitButton,
                    id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
        }
        DialogAnswerer.settle();
    }

    @Test
    public void theAddButtonAsksToCompleteAPurchaseLineOnlyWhenItIsIncomplete() throws Exception {
        // An empty purchase form is refused with a prompt, and no line is added.
        open("Pembelian");
        clickAdd();
        assertTrue(DialogAnswerer.messages.contains("Lengkapi form beli"));
        assertEquals(0, frame.itemsModel.getRowCount());

        DialogAnswerer.messages.clear();
        SwingUtilities.invokeAndWait(() -> {
            frame.productCombo.setSelectedItem("Sirup Batuk");
            frame.quantityField.setText("2");
        });
        clickAdd();
        assertEquals(1, frame.itemsModel.getRowCount());
        assertFalse(DialogAnswerer.messages.contains("Lengkapi form beli"));
    }

    @Test
    public void aPendingSaleTakenUpAndPendedAgainIsStoredOnce() throws Exception {
        open("Penjualan");
        addLine("Paracetamol", "Strip", "10");
        addLine("Sirup Batuk", "Botol", "1");
        String faktur = frame.transactionNo;
        // Pending, taken up (the first pending invoice is chosen), pending again.
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> frame.holdTransaction(null));
        }

        // After the cycle there is one pending header and two detail lines, not copies.
        assertEquals(1, DatabaseHelper.getDataWhere("tPenjualanPending", new String[]{"total"}, null, null, "faktur", faktur).length);
        assertEquals(2, DatabaseHelper.getDataWhere("tPenjualanPendingDetail", new String[]{"kode"}, null, null, "faktur", faktur).length);
    }

    @Test
    public void aSaleDoesNotOfferThePurchaseUnitWhichHasNoSellingPrice() throws Exception {
        open("Penjualan");
        SwingUtilities.invokeAndWait(() -> frame.productCombo.setSelectedItem("Paracetamol"));

        // Only Strip is offered for a sale, and its selling price of 1500 is filled in.
        assertEquals(1, frame.unitCombo.getItemCount());
        assertEquals("Strip", frame.unitCombo.getItemAt(0));
        assertEquals(1500, utils.FormatUtils.parseLenient(frame.priceField.getText()), 0);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        // A one-element array lets the event-thread lambda hand its result back to this thread.
        boolean[] met = new boolean[1];
        // Polls up to 200 times at 50 ms intervals, about 10 seconds, checking the condition on
        // the event thread.
        for (int i = 0; i < 200 && !met[0]; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
        }
        assertTrue("timed out", met[0]);
    }

    // Enter on a row of the open picker.
    private static void pick(int row) {
        // invokeLater returns at once, so the test thread can poll for the outcome while the
        // action runs.
        SwingUtilities.invokeLater(() -> {
            SelectionFrame.table.setRowSelectionInterval(row, row);
            SelectionFrame.table.getActionMap().get("Solve").actionPerformed(
                    new java.awt.event.ActionEvent(SelectionFrame.table, 0, "Solve"));
        });
    }

    @Test
    public void theFormsSearchOpensThePickerWhosePickedDrugBecomesTheLine() throws Exception {
        // OBT2's stock is set to 0 so that picking it is refused.
        DatabaseHelper.updateData("dObat", "kode", new String[]{"stok"}, "OBT2", new String[]{"0"});
        util.Session.permissions.put("atur_kolom", Boolean.TRUE);
        open("Penjualan");
        // Cleared so the wait below cannot be satisfied by a picker left from an earlier test.
        SelectionFrame.dialog = null;
        SwingUtilities.invokeLater(() -> frame.btnSearch.doClick());
        // The picker lists both drugs, including the one with no stock.
        waitFor(() -> SelectionFrame.dialog != null && SelectionFrame.dialog.isShowing() && SelectionFrame.table.getRowCount() == 2);
        assertEquals("Pilih Obat", SelectionFrame.dialog.getTitle());

        // Ordered by name: Paracetamol, then Sirup Batuk, which has no stock.
        pick(1);
        waitFor(() -> DialogAnswerer.messages.contains("stok Sirup Batuk habis"));
        // The picker stays open after the refusal, so Paracetamol can be picked next, which closes
        // it.
        pick(0);
        waitFor(() -> !SelectionFrame.dialog.isShowing());
        SwingUtilities.invokeAndWait(() -> {
            frame.quantityField.setText("2");
            frame.submit(null);
        });
        assertEquals(1, frame.itemsModel.getRowCount());
        // The picked drug becomes the line's product, so the new row's code is OBT1.
        assertEquals("OBT1", frame.itemsModel.getValueAt(0, 0));
    }

    @Test
    public void f7ExportsTheFormLinesToTheChosenXlsFile() throws Exception {
        // The temp file exists empty at first, so reading it fails until the export has written
        // it.
        java.io.File file = java.io.File.createTempFile("h8b-export", ".xls");
        open("Penjualan");
        addLine("Paracetamol", "Strip", "5");
        addLine("Sirup Batuk", "Botol", "2");
        // With chooserFile set, the answerer approves the export's save chooser with this file.
        DialogAnswerer.chooserFile = file;
        try {
            SwingUtilities.invokeAndWait(() -> frame.getRootPane().getActionMap().get("F7")
                    .actionPerformed(new java.awt.event.ActionEvent(frame, 0, "F7")));
            org.apache.poi.hssf.usermodel.HSSFSheet sheet = null;
            // Polls up to 200 times at 100 ms intervals, about 20 seconds, until the file parses
            // as an .xls workbook.
            for (int i = 0; i < 200 && sheet == null; i++) {
                Thread.sleep(100);
                try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
                    sheet = new org.apache.poi.hssf.usermodel.HSSFWorkbook(in).getSheetAt(0);
                } catch (Exception notYetWritten) {
                    sheet = null;
                }
            }
            assertEquals("Nama", sheet.getRow(0).getCell(1).getStringCellValue());
            // The last row index is 2: a header row and one row for each of the two lines.
            assertEquals(2, sheet.getLastRowNum());
            assertEquals("Paracetamol", sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals("Sirup Batuk", sheet.getRow(2).getCell(1).getStringCellValue());
        } finally {
            // Reset in finally, so later choosers are not approved with this file and the file is
            // deleted.
            DialogAnswerer.chooserFile = null;
            file.delete();
        }
    }
}
