/*
 * Clicks the headers of SortableTable over a scratch table hlo_sort, whose rows in insert order
 * are beta, gamma, alfa, and reads the nama column back. SortableTable.jTable is static, so it is
 * the table of the last SortableTable made. click picks the last SortHeaderListener on that
 * table's header and calls it on the EDT with a synthetic click at x.
 */
package ui;

import static org.junit.Assert.assertEquals;

import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Clicks on one header of SortableTable: ascending, descending, then the list's own order. */
public class SortHeaderListenerTest {

    @BeforeClass
    public static void setUp() throws Exception {
        DialogAnswerer.connect();
        // Dropped first, so rows left over from an earlier run cannot add to the three.
        sql("DROP TABLE IF EXISTS hlo_sort");
        sql("CREATE TABLE hlo_sort (kode VARCHAR(10), nama VARCHAR(20))");
        // Insert order beta, gamma, alfa is the "list's own order" the third click returns to.
        sql("INSERT INTO hlo_sort VALUES ('1', 'beta'), ('2', 'gamma'), ('3', 'alfa')");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        sql("DROP TABLE IF EXISTS hlo_sort");
    }

    private static void sql(String query) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.execute(query);
        }
    }

    private static String names() {
        StringBuilder names = new StringBuilder();
        for (int row = 0; row < SortableTable.jTable.getRowCount(); row++) {
            // Column 1 is nama; the names are joined with spaces, and trim drops the trailing one.
            names.append(SortableTable.jTable.getValueAt(row, 1)).append(' ');
        }
        return names.toString().trim();
    }

    /** Clicks the header at x with the listener of the SortableTable made last. */
    private static void click(int x) throws Exception {
        JTableHeader header = SortableTable.jTable.getTableHeader();
        MouseListener listener = null;
        // The loop keeps the last match, which is taken to belong to the most recent instance.
        for (MouseListener l : header.getMouseListeners()) {
            if (l instanceof SortHeaderListener) {
                listener = l;
            }
        }
        // Copied into an effectively final local, so the lambda can use it.
        MouseListener click = listener;
        // y = 5 puts the point inside the header row.
        MouseEvent event = new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, x, 5, 1, false);
        SwingUtilities.invokeAndWait(() -> click.mouseClicked(event));
    }

    @Test
    public void theThirdClickGoesBackToTheListsOrder() throws Exception {
        SwingUtilities.invokeAndWait(() -> new SortableTable("hlo_sort"));
        // x = 80 lies in the second column (nama); columns are 75 pixels wide before layout.
        assertEquals("beta gamma alfa", names());
        // The first click sorts ascending, the second descending, and the third restores insert
        // order.
        click(80);
        assertEquals("alfa beta gamma", names());
        click(80);
        assertEquals("gamma beta alfa", names());
        click(80);
        assertEquals("beta gamma alfa", names());
        // getAncestorOfClass finds the SortableTable that holds the static jTable; -1 means no
        // sorted column.
        assertEquals(-1, ((SortableTable) SwingUtilities.getAncestorOfClass(SortableTable.class,
                SortableTable.jTable)).sortColumnIndex);
    }

    @Test
    public void aClickOnAnotherColumnStartsTheCycleAgain() throws Exception {
        SwingUtilities.invokeAndWait(() -> new SortableTable("hlo_sort"));
        // nama ascending, then kode at x = 5, then nama again.
        click(80);
        click(5);
        click(80);
        // Ascending again: a column change restarts the cycle instead of continuing to descending.
        assertEquals("alfa beta gamma", names());
        click(80);
        assertEquals("gamma beta alfa", names());
    }
}
