/*
 * Drives MainMenuFrame's transaction lists against the test database: sales paging and search, the
 * totals footer for cash flow, debts and sales returns, the report menu, and a sale saved through
 * the sale form that is then opened by double click or deleted. Private static fields are read
 * through reflection, and handlers are called directly with the frame. DialogAnswerer connects and
 * handles dialogs; after each test it closes windows and deletes rows. The licence flag is reset,
 * so only tests that save a sale run unlocked.
 */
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
        // The flag is static, so without this reset an unlock done by the sale helper would carry
        // into later tests.
        Pengaturan.License.unlocked = false;
        DialogAnswerer.closeWindows();
        DialogAnswerer.deleteRows();
    }

    /**
     * Reads a private static field of MainMenuFrame by name. get(null) works only because the
     * field is static.
     */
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
        // 52 sales dated today, so the list splits into a page of 50 and a page of 2.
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

        // The next page shows the remaining 2 sales.
        SwingUtilities.invokeAndWait(() -> MainMenuFrame.nextPageLabelMouseClicked(frame[0], null));
        assertEquals(2, table().getRowCount());

        javax.swing.JTextField search = (javax.swing.JTextField) field("searchField");
        SwingUtilities.invokeAndWait(() -> {
            search.setText("PJL-T51");
            // Filtering by one faktur leaves a single row and resets the list to page 1.
            MainMenuFrame.filterButtonActionPerformed(frame[0], null);
        });
        assertEquals(1, table().getRowCount());
        assertEquals(1, MainMenuFrame.currentPage);

        // Opening the selected row must show an apotek.MainFrame; any showing one counts.
        SwingUtilities.invokeAndWait(() -> MainMenuFrame.openSelectedTransaction(frame[0], null));
        DialogAnswerer.settle();
        boolean opened = false;
        for (Window w : Window.getWindows()) {
            opened |= w instanceof apotek.MainFrame && w.isShowing();
        }
        assertTrue(opened);
    }

    /**
     * Returns the component at the given BorderLayout region of the transaction panel.
     */
    private static java.awt.Component part(String place) throws Exception {
        javax.swing.JPanel list = (javax.swing.JPanel) field("transactionPanel");
        return ((java.awt.BorderLayout) list.getLayout()).getLayoutComponent(place);
    }

    /** The texts of the visible totals under the list. */
    private static String shown() throws Exception {
        StringBuilder text = new StringBuilder();
        for (java.awt.Component child : ((javax.swing.JPanel) part(java.awt.BorderLayout.SOUTH)).getComponents()) {
            for (java.awt.Component label : ((javax.swing.JPanel) child).getComponents()) {
                text.append(child.isVisible() ? ((javax.swing.JLabel) label).getText() + " " : "");
            }
        }
        return text.toString().trim();
    }

    @Test
    public void eachListShowsTheTotalsOfItsTypeUnderItAndEveryToolFitsTheWindow() throws Exception {
        String today = ReportUtil.formatDateIso(ReportUtil.today());
        // Cash flow 1,000,000 − 75,000 leaves 925,000; the debt of 50,000 with 20,000 paid leaves
        // 30,000; the return of 12,000 with 2,000 paid leaves 10,000.
        DatabaseHelper.insertData("tCashflow", new String[]{"CF1", today, "10:00", "Pemasukan", "Modal", "1000000", "0", "-", "Master"});
        DatabaseHelper.insertData("tCashflow", new String[]{"CF2", today, "11:00", "Pengeluaran", "Listrik", "0", "75000", "-", "Master"});
        DatabaseHelper.insertData("tHutang", new String[]{"PB1", today, "10:00", "Kimia Farma", today, "50000", "20000", "30000",
            "Belum Lunas", "Master"});
        DatabaseHelper.insertData("tReturPenjualan", new String[]{"RJ1", "PJ1", today, "10:00", "12000", "2000", "10000", "-", "Master"});
        MainMenuFrame[] frame = new MainMenuFrame[1];
        SwingUtilities.invokeAndWait(() -> frame[0] = new MainMenuFrame());
        String[][] expected = {{"Cashflow", "Pemasukan Rp. 1,000,000 Pengeluaran Rp. 75,000 Sisa kas Rp. 925,000"},
            {"Hutang", "Hutang awal Rp. 50,000 Hutang dibayar Rp. 20,000 Sisa hutang Rp. 30,000"},
            {"Retur Penjualan", "Total retur Rp. 12,000 Dibayar Rp. 2,000 Mengurangi hutang / piutang Rp. 10,000"}};
        for (String[] type : expected) {
            SwingUtilities.invokeAndWait(() -> {
                MainMenuFrame.typeMenuActionPerformed(frame[0], type[0]);
                frame[0].validate();
            });
            // Waits up to 5 s for each footer, in case the totals are filled after the handler
            // returns.
            for (int i = 0; i < 50 && !shown().equals(type[1]); i++) {
                Thread.sleep(100);
            }
            assertEquals(type[1], shown());
        }
        javax.swing.JPanel tools = (javax.swing.JPanel) part(java.awt.BorderLayout.NORTH);
        // Every tool's bounds must lie inside the north panel's size, so none is clipped by the
        // window.
        for (java.awt.Component tool : tools.getComponents()) {
            assertTrue(tool.toString(), new java.awt.Rectangle(tools.getSize()).contains(tool.getBounds()));
        }
    }

    /** The texts of the report a viewer dialog shows. */
    private static String reportText(javax.swing.JDialog dialog) {
        // Joins the dialog title with the full text of each element on the first page, separated
        // by '|'. Every element is cast to a text element.
        StringBuilder text = new StringBuilder(dialog.getTitle() + ":");
        for (net.sf.jasperreports.engine.JRPrintElement element : report.DialogWatcher.jasperPrint(dialog).getPages().get(0).getElements()) {
            text.append(((net.sf.jasperreports.engine.JRPrintText) element).getFullText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void theLaporanMenuOpensTheDrugListsTheStockCapitalAndTheProfitAndLoss() throws Exception {
        DialogAnswerer.insertDrugs();
        // A third drug that must appear on the out-of-stock report, while Paracetamol must not.
        DatabaseHelper.insertData("dObat", new String[]{"OBT3", "Vitamin C", "-", "-", "0", "0", "Box", "8000",
            "-", "-", "9000", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-"});
        String today = ReportUtil.formatDateIso(ReportUtil.today());
        // A sale of 55,000 at a cost of 40,000 gives the 15,000 gross profit expected in the
        // profit and loss report.
        DatabaseHelper.insertData("tPenjualan", new String[]{"PJL-L1", today, "10:00:00", "Umum", "-", "Biasa",
            "Tunai", "Lunas", "0", "55000", "40000", "15000", "Master"});
        DatabaseHelper.insertData("tPenjualanDetail", new String[]{"PJL-L1", today, "OBT1", "Paracetamol", "1", "Box",
            "55000", "40000", "0", "55000", "-", "-"});
        MainMenuFrame[] frame = new MainMenuFrame[1];
        SwingUtilities.invokeAndWait(() -> frame[0] = new MainMenuFrame());
        java.util.List<String> shown = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Captures the text of each report viewer and disposes it, so the next menu item's report
        // can show.
        report.DialogWatcher watcher = new report.DialogWatcher(dialog -> {
            shown.add(reportText(dialog));
            dialog.dispose();
        });
        for (int i = 0; i < frame[0].reportMenu.getItemCount(); i++) {
            javax.swing.JMenuItem item = frame[0].reportMenu.getItem(i);
            // The four reports are clicked in menu order, and the index checks below rely on that
            // order.
            if (item.getText().matches("Daftar Obat|Obat Stok Habis|Modal Barang|Laba Rugi")) {
                SwingUtilities.invokeAndWait(item::doClick);
            }
        }
        watcher.finish();
        assertEquals(watcher.seen.toString(), 4, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("Paracetamol") && shown.get(0).contains("Vitamin C"));
        assertTrue(shown.get(1), shown.get(1).contains("Vitamin C") && !shown.get(1).contains("Paracetamol"));
        assertTrue(shown.get(2), shown.get(2).contains(CurrencyUtils.formatCurrency(200000.0)));
        assertTrue(shown.get(3), shown.get(3).contains("Pendapatan|55,000|Harga Pokok|40,000|Laba Kotor|15,000|"));
    }

    /** A sale of two lines saved through the form, then the sales list of the main window; the sale's faktur. */
    private static String saveSaleAndListSales() throws Exception {
        DialogAnswerer.insertDrugs();
        // Saving is licence-checked; the test alone sets the licence state to unlocked.
        Pengaturan.License.unlocked = true;
        apotek.MainFrame[] form = new apotek.MainFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            // The main window is registered as nextWindow before the form is built; the sales list
            // is shown in that window after the form closes.
            Login.Login_2.nextWindow = new MainMenuFrame();
            form[0] = new apotek.MainFrame("Penjualan");
            form[0].showForm();
        });
        DialogAnswerer.settle();
        SwingUtilities.invokeAndWait(() -> {
            // Two lines of quantity 2 each are submitted, then the transaction is finished and the
            // form disposed.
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
            // Press, release and click are sent twice on row 0, column 1, with click counts 1 and
            // then 2, which makes a double click.
            java.awt.Rectangle cell = table.getCellRect(0, 1, true);
            for (int count = 1; count <= 2; count++) {
                for (int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                    table.dispatchEvent(new MouseEvent(table, id, 0, 0, cell.x + 5, cell.y + 5, count, false, MouseEvent.BUTTON1));
                }
            }
        });
        DialogAnswerer.settle();

        // The double click must open the sale instead of starting a cell edit.
        assertFalse(table.isEditing());
        apotek.MainFrame detail = MainMenuFrame.purchaseSaleFrame;
        assertTrue(detail.isShowing());
        assertEquals(faktur, detail.transactionNo);
        assertEquals(53000, detail.getGrandTotal(), 0);
        // A disabled submit button marks the opened sale as read-only.
        assertFalse(detail.submitButton.isEnabled());
    }

    @Test
    public void deletingATwoLineSaleLeavesNoneOfItsStockMoves() throws Exception {
        String faktur = saveSaleAndListSales();
        // Before the delete, the sale has one stock move per line, so two.
        assertEquals(2, DatabaseHelper.getDataWhere("keluarMasuk", new String[]{"kode"}, null, null, "faktur", faktur).length);
        JTable table = table();
        SwingUtilities.invokeAndWait(() -> {
            table.setRowSelectionInterval(0, 0);
            // Deletes the selected sale. Afterwards neither the sale nor any of its keluarMasuk
            // rows may remain.
            MainMenuFrame.processTransaction();
        });

        assertFalse(DatabaseHelper.checkExistId("tPenjualan", "faktur", faktur));
        assertFalse(DatabaseHelper.checkExistId("keluarMasuk", "faktur", faktur));
    }
}
