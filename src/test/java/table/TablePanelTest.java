/*
 * Drives TablePanel's header-click sorting over a scratch table h21b_sort with rows (b,1), (a,3),
 * (c,2). TablePanel.table, sortColumn and sortOrder are static and shared by every instance. The
 * table is therefore the last panel's, and @Before resets the order to nama ASC. clickHeader calls
 * the TableHeaderSortListener directly, with a synthetic click inside the chosen column's header
 * rectangle.
 */
package table;

import static org.junit.Assert.assertEquals;

import database.DatabaseHelper;
import database.TestServer;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Header-click sorting: ascending, descending, then back to the default order by nama. */
public class TablePanelTest {

    @BeforeClass
    public static void connect() throws Exception {
        TestServer.connect();
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // IF NOT EXISTS keeps the setup from failing when the table is already there; the
            // table is dropped once after all tests.
            st.executeUpdate("CREATE TABLE IF NOT EXISTS h21b_sort (nama VARCHAR(20), harga INT)");
            st.executeUpdate("INSERT INTO h21b_sort VALUES ('b', 1), ('a', 3), ('c', 2)");
        }
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate("DROP TABLE IF EXISTS h21b_sort");
        }
    }

    @Before
    public void defaultOrder() {
        // Reset before each test, because a click in one test would otherwise carry over through
        // the static fields.
        TablePanel.sortColumn = "nama";
        TablePanel.sortOrder = "ASC";
    }

    private static void clickHeader(int column) {
        JTableHeader header = TablePanel.table.getTableHeader();
        Rectangle r = header.getHeaderRect(column);
        // One pixel inside the header rectangle, so the listener maps the point to that column and
        // not its neighbour.
        MouseEvent click = new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 1, false);
        for (MouseListener l : header.getMouseListeners()) {
            // Only the sort listener gets the event; the header's other mouse listeners are
            // skipped.
            if (l instanceof TableHeaderSortListener) {
                l.mouseClicked(click);
            }
        }
    }

    private static String firstNames() {
        // The leading "" makes + join the three first-column values as text, in row order.
        return "" + TablePanel.table.getValueAt(0, 0) + TablePanel.table.getValueAt(1, 0) + TablePanel.table.getValueAt(2, 0);
    }

    @Test
    public void headerClicksCycleTheOrder() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            TablePanel panel = new TablePanel("h21b_sort");
            // There has been no layout, so the header size and the column widths are set by hand
            // to give each column its own rectangle.
            TablePanel.table.getTableHeader().setSize(200, 20);
            TablePanel.table.getColumnModel().getColumn(0).setWidth(100);
            TablePanel.table.getColumnModel().getColumn(1).setWidth(100);
            assertEquals("abc", firstNames());
            clickHeader(1);
            assertEquals("harga ASC", TablePanel.sortColumn + " " + TablePanel.sortOrder);
            // harga ascending: b(1), c(2), a(3) gives "bca".
            assertEquals("bca", firstNames());
            clickHeader(1);
            // A second click on the same column turns it descending: a(3), c(2), b(1).
            assertEquals("acb", firstNames());
            clickHeader(1);
            assertEquals("nama ASC", TablePanel.sortColumn + " " + TablePanel.sortOrder);
            // After the third click sortedColumnIndex is -1, meaning no column is marked, and the
            // rows return to nama ascending.
            assertEquals(-1, panel.sortedColumnIndex);
            assertEquals("abc", firstNames());
        });
    }

    @Test(timeout = 10000)
    public void anotherColumnRestartsTheCycleAndTheNumberColumnSortsNothing() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            new TablePanel("h21b_sort");
            TablePanel.table.getColumnModel().getColumn(0).setWidth(100);
            TablePanel.table.getColumnModel().getColumn(1).setWidth(100);
            // nama, then harga (a new column restarts at ASC), then nama again (restarts at ASC),
            // then nama a second time, which is DESC.
            clickHeader(0);
            clickHeader(1);
            clickHeader(0);
            clickHeader(0);
            // nama descending gives "cba".
            assertEquals("cba", firstNames());
            TablePanel.table.getColumnModel().getColumn(1).setHeaderValue("No.");
            clickHeader(1);
            // The new panel reads the static order, so "cba" shows that the click on the "No."
            // column changed nothing.
            new TablePanel("h21b_sort");
            assertEquals("cba", firstNames());
        });
    }
}
