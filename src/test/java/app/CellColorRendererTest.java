/*
 * Checks CellColorRenderer's formatting and colouring through its static column indexes, which
 * every renderer instance reads. The first case makes stock equal to the minimum and renders a
 * date cell. The second sets indexes beyond a narrow table's columns and checks that the cell is
 * simply plain.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class CellColorRendererTest {

    @Test
    public void lowStockRowIsHighlightedAndDatesShowDayFirst() {
        JTable table = new JTable(new DefaultTableModel(
                new Object[][] { { "1", "OB01", "5", "5", "2024-01-31" } },
                new Object[] { "No.", "Kode", "Stok", "Stok Min", "Tanggal" }));
        // The indexes are static and set before rendering; pointing the expiry and status checks
        // at column 0 keeps them on the row number.
        CellColorRenderer.stokColumn = 2;
        CellColorRenderer.stokMinColumn = 3;
        CellColorRenderer.expiredColumn = 0;
        CellColorRenderer.statusColumn = 0;
        CellColorRenderer renderer = new CellColorRenderer();

        // The cell rendered is the date column of a row whose stock, 5, equals its minimum, 5.
        Component cell = renderer.getTableCellRendererComponent(table, "2024-01-31", false, false, 0, 4);

        // ISO 2024-01-31 is shown day first as 31-01-2024.
        assertEquals("31-01-2024", renderer.getText());
        // Stock equal to the minimum already counts as low and gets the warning background.
        assertEquals(Pengaturan.Colors.warningBackground, cell.getBackground());
    }

    @Test
    public void indexesSetForTheWideDrugListSkipTheirChecksOnANarrowerTable() {
        JTable table = new JTable(new DefaultTableModel(
                new Object[][] { { "1", "OB01", "Paracetamol" } }, new Object[] { "No.", "Kode", "Nama" }));
        // as the drug picker leaves them (SelectionFrame)
        CellColorRenderer.stokColumn = 4;
        CellColorRenderer.stokMinColumn = 7;
        CellColorRenderer.statusColumn = 9;
        CellColorRenderer renderer = new CellColorRenderer();

        Component cell;
        try {
            // Indexes 4, 7 and 9 lie beyond this table's three columns, and rendering must still
            // return a cell.
            cell = renderer.getTableCellRendererComponent(table, "Paracetamol", false, false, 0, 2);
        } finally {
            // Reset in finally, because the static indexes would otherwise carry into other tests'
            // renderers.
            CellColorRenderer.stokColumn = CellColorRenderer.stokMinColumn = CellColorRenderer.statusColumn = 0;
        }
        // With those checks skipped, the cell keeps the plain table background.
        assertEquals(Pengaturan.Colors.tableBackground, cell.getBackground());
    }
}
