package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.awt.Window;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import util.ReportUtil;

/** The invoice list of the main window: paging, search, sum, and the open button. */
public class MainMenuFrameTest {

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
    }

    @After
    public void cleanUp() throws Exception {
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
}
