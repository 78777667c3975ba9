package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.awt.Window;
import java.awt.event.MouseEvent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import util.ReportUtil;

/** The invoice list of the main window: paging, search, sum, the open button, the double click and the delete. */
public class MainMenuFrameTest {

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
    }

    @After
    public void cleanUp() throws Exception {
        Pengaturan.License.unlocked = false;
        DialogAnswerer.closeWindows();
        DialogAnswerer.deleteRows();
    }

    private static Object field(String name) throws Exception {
        java.lang.reflect.Field field = MainMenuFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static JTable table() throws Exception {
        return (JTable) field("transactionTable");
    }

    @Test
    public void salesArePagedSearchedSummedAndTheOpenButtonOpensTheSaleForm() throws Exception {
        DialogAnswerer.insertDrugs();
        String today = ReportUtil.formatDateIso(ReportUtil.today());
        for (int i = 0; i < 52; i++) {
            DatabaseHelper.insertData("tPenjualan", new String[]{"PJL-T" + i, today, "10:00:00", "Umum", "-", "Biasa",
                "Tunai", "Lunas", "0", "1000", "500", "500", "Master"});
        }
        MainMenuFrame[] frame = new MainMenuFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new MainMenuFrame();
            MainMenuFrame.salesMenuActionPerformed(frame[0], null);
        });
        assertEquals(2, MainMenuFrame.pageCount);
        assertEquals(50, table().getRowCount());

        SwingUtilities.invokeAndWait(() -> MainMenuFrame.nextPageLabelMouseClicked(frame[0], null));
        assertEquals(2, table().getRowCount());

        javax.swing.JTextField search = (javax.swing.JTextField) field("searchField");
        SwingUtilities.invokeAndWait(() -> {
            search.setText("PJL-T51");
            MainMenuFrame.filterButtonActionPerformed(frame[0], null);
        });
        assertEquals(1, table().getRowCount());
        assertEquals(1, MainMenuFrame.currentPage);
        assertEquals("Total : " + utils.FormatUtils.formatCurrency("1000"), ((javax.swing.JLabel) field("totalLabel")).getText());

        SwingUtilities.invokeAndWait(() -> MainMenuFrame.openSelectedTransaction(frame[0], null));
        DialogAnswerer.settle();
        boolean opened = false;
        for (Window w : Window.getWindows()) {
            opened |= w instanceof apotek.MainFrame && w.isShowing();
        }
        assertTrue(opened);
    }

    /** A sale of two lines saved through the form, then the sales list of the main window; the sale's faktur. */
    private static String saveSaleAndListSales() throws Exception {
        DialogAnswerer.insertDrugs();
        // Saving is licence-checked; the test alone sets the licence state to unlocked.
        Pengaturan.License.unlocked = true;
        apotek.MainFrame[] form = new apotek.MainFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            Login.Login_2.nextWindow = new MainMenuFrame();
            form[0] = new apotek.MainFrame("Penjualan");
            form[0].showForm();
        });
        DialogAnswerer.settle();
        SwingUtilities.invokeAndWait(() -> {
            for (String drug : new String[]{"Paracetamol", "Sirup Batuk"}) {
                form[0].productCombo.setSelectedItem(drug);
                form[0].quantityField.setText("2");
                form[0].submit(null);
            }
            form[0].finishTransaction(null);
            form[0].dispose();
            MainMenuFrame.salesMenuActionPerformed(Login.Login_2.nextWindow, null);
        });
        return form[0].transactionNo;
    }

    @Test
    public void aDoubleClickOnASavedSaleShowsItsLinesReadOnly() throws Exception {
        String faktur = saveSaleAndListSales();
        JTable table = table();
        SwingUtilities.invokeAndWait(() -> {
            java.awt.Rectangle cell = table.getCellRect(0, 1, true);
            for (int count = 1; count <= 2; count++) {
                for (int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                    table.dispatchEvent(new MouseEvent(table, id, 0, 0, cell.x + 5, cell.y + 5, count, false, MouseEvent.BUTTON1));
                }
            }
        });
        DialogAnswerer.settle();

        assertFalse(table.isEditing());
        apotek.MainFrame detail = MainMenuFrame.purchaseSaleFrame;
        assertTrue(detail.isShowing());
        assertEquals(faktur, detail.transactionNo);
        assertEquals(53000, detail.getGrandTotal(), 0);
        assertFalse(detail.submitButton.isEnabled());
    }

    @Test
    public void deletingATwoLineSaleLeavesNoneOfItsStockMoves() throws Exception {
        String faktur = saveSaleAndListSales();
        assertEquals(2, DatabaseHelper.getDataWhere("keluarMasuk", new String[]{"kode"}, null, null, "faktur", faktur).length);
        JTable table = table();
        SwingUtilities.invokeAndWait(() -> {
            table.setRowSelectionInterval(0, 0);
            MainMenuFrame.processTransaction();
        });

        assertFalse(DatabaseHelper.checkExistId("tPenjualan", "faktur", faktur));
        assertFalse(DatabaseHelper.checkExistId("keluarMasuk", "faktur", faktur));
    }
}
