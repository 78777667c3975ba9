/*
 * Checks two windows. The sales list of PenjualanFrame must show only the columns switched on in
 * the user's aturKolom row. A click on TableSearchFrame's disabled request button must show a
 * missing-permission message. DialogAnswerer records the messages shown. The test works as user
 * hlo-list, and that user's aturKolom row is deleted before the column test and after the class.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The sales list's columns chosen in aturKolom, and the request button of the search window. */
public class ListWindowsTest {

    @BeforeClass
    public static void setUp() throws Exception {
        DialogAnswerer.connect();
        DatabaseHelper.userId = "hlo-list";
    }

    @AfterClass
    public static void tearDown() throws Exception {
        sql("DELETE FROM aturKolom WHERE user_id = 'hlo-list'");
        DialogAnswerer.closeWindows();
    }

    private static void sql(String query) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.execute(query);
        }
    }

    @Test
    public void theSalesListShowsOnlyTheColumnsSwitchedOn() throws Exception {
        // faktur and status (columns 0 and 7 of tPenjualan) on, the rest off.
        sql("DELETE FROM aturKolom WHERE user_id = 'hlo-list'");
        // The tPenjualan value holds one flag per column joined by hyphens. Flags 0 and 7 are true
        // here, so exactly two columns remain.
        sql("INSERT INTO aturKolom (kode, tPenjualan, user_id) VALUES ('aturKolom', "
                + "'true-false-false-false-false-false-false-true', 'hlo-list')");
        SwingUtilities.invokeAndWait(() -> {
            new PenjualanFrame();
            // refreshPenjualan is static and rebuilds the shared table model after the frame is
            // constructed.
            PenjualanFrame.refreshPenjualan();
        });
        assertEquals("tPenjualan", PenjualanFrame.tableName);
        assertEquals(2, PenjualanFrame.tableModel.getColumnCount());
        assertEquals("Faktur", PenjualanFrame.tableModel.getColumnName(0));
        assertEquals("Status", PenjualanFrame.tableModel.getColumnName(1));
        // With two columns left, Status moves to index 1, and the renderer's statusColumn must
        // follow it.
        assertEquals(1, CellColorRenderer.statusColumn);
        // This user has no sales, so the list is empty.
        assertTrue(PenjualanFrame.penjualanList.isEmpty());
    }

    @Test
    public void aDisabledRequestButtonReportsTheMissingPermission() throws Exception {
        DialogAnswerer.messages.clear();
        SwingUtilities.invokeAndWait(() -> {
            TableSearchFrame frame = new TableSearchFrame();
            // The handler is called directly with a synthetic click, because a disabled button
            // does not fire its actions.
            frame.requestButton.setEnabled(false);
            TableSearchFrame.onRequestClicked(frame,
                    new MouseEvent(frame.requestButton, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        });
        // Exactly one message is expected, with this text.
        assertEquals("[tidak memilikii wewenang]", DialogAnswerer.messages.toString());
    }
}
