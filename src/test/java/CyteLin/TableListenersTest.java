/*
 * Drives two table listeners with synthetic clicks. Header clicks on SortableTable.view are
 * expected to cycle a column through ascending, descending and cleared. A double-click on
 * DataPanel.table is expected to copy the pending values in DataPanel.valueMap into the selected
 * row. Both classes keep much of this state in static fields, which each test sets itself before
 * clicking.
 */
package CyteLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class TableListenersTest {

    /**
     * dispatchEvent delivers the click to the component's listeners on the calling thread before
     * returning, so the asserts can follow at once; y is always 5 and the button is the left one.
     */
    private static void click(JComponent component, int x, int clicks) {
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, 5,
                clicks, false, MouseEvent.BUTTON1));
    }

    @Test
    public void headerClicksSortAscendingThenDescendingThenClear() {
        SortableTable owner = new SortableTable();
        ((DefaultTableModel) SortableTable.view.getModel()).setColumnIdentifiers(new Object[] {"No.", "Nama Obat", "Stok"});
        JComponent header = SortableTable.view.getTableHeader();

        // With the default column width of 75 pixels, x 80 falls on column 1, "Nama Obat", x 5 on
        // "No." and x 150 on column 2.
        click(header, 80, 1);
        // The header name is expected with its space replaced by an underscore.
        assertEquals(Arrays.asList("Nama_Obat", "ASC", 1), Arrays.asList(SortableTable.headerName, SortableTable.sortOrder, owner.sortColumn));
        click(header, 80, 1);
        assertEquals(Arrays.asList("Nama_Obat", "DESC", 1), Arrays.asList(SortableTable.headerName, SortableTable.sortOrder, owner.sortColumn));
        click(header, 80, 1);
        // A third click clears the sort: sortColumn goes back to -1, and the name and order go
        // back to "tanggal" and "ASC".
        assertEquals(Arrays.asList("tanggal", "ASC", -1), Arrays.asList(SortableTable.headerName, SortableTable.sortOrder, owner.sortColumn));

        // "No." is not sortable.
        click(header, 5, 1);
        assertEquals(-1, owner.sortColumn);

        // Another column in between starts the cycle again: A, B, A, A is ascending, then descending.
        click(header, 80, 1);
        click(header, 150, 1);
        click(header, 80, 1);
        click(header, 80, 1);
        // Expected steps: A ascending, B ascending, A ascending again because B broke the run,
        // then A descending.
        assertEquals(Arrays.asList("DESC", 1), Arrays.asList(SortableTable.sortOrder, owner.sortColumn));
    }

    @Test
    public void doubleClickPutsThePendingValuesBackIntoTheRow() {
        DataPanel panel = new DataPanel();
        panel.model.setColumnIdentifiers(new Object[] {"kode", "nama"});
        panel.model.addRow(new Object[] {"A1", "lama"});
        panel.model.addRow(new Object[] {"B2", "tetap"});
        DataPanel.table.setRowSelectionInterval(0, 0);
        DataPanel.valueMap.put("kode", "A1");
        DataPanel.valueMap.put("nama", "baru");

        // Nothing is pending: the row stays.
        click(DataPanel.table, 5, 2);
        assertEquals("lama", panel.model.getValueAt(0, 1));

        DataPanel.rowPending = true;
        // A single click writes nothing, even when a row is pending.
        click(DataPanel.table, 5, 1);
        assertEquals("lama", panel.model.getValueAt(0, 1));
        click(DataPanel.table, 5, 2);
        // Values are expected to land in row 0 by matching the valueMap keys with the column
        // names; row 1 is untouched.
        assertEquals(Arrays.asList("A1", "baru", "B2"),
                Arrays.asList(panel.model.getValueAt(0, 0), panel.model.getValueAt(0, 1), panel.model.getValueAt(1, 0)));
        // The count label shows the model's two rows.
        assertEquals("2", panel.countLabel.getText());
        // Both flags are expected to be cleared after the write.
        assertFalse(DataPanel.rowPending);
        assertFalse(DataPanel.busy);
    }
}
