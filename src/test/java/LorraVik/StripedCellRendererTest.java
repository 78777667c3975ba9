/*
 * Checks StripedCellRenderer on one row under the Indonesian locale: the amount column is grouped
 * and right-aligned, the "No." column is centred and the unit column is prefixed with "/ ".
 */
package LorraVik;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.junit.BeforeClass;
import org.junit.Test;

public class StripedCellRendererTest {

    @BeforeClass
    public static void indonesianLocale() {
        // In this locale "." groups thousands and "," marks decimals, so 1500000.5 renders as
        // "1.500.000,5".
        Locale.setDefault(new Locale("in", "ID"));
    }

    @Test
    public void amountsAreGroupedRightAlignedAndUnitsPrefixed() {
        JTable table = new JTable(new DefaultTableModel(
                new Object[][] { { "1", "1500000.5", "box" } }, new Object[] { "No.", "Total", "Satuan" }));
        StripedCellRenderer renderer = new StripedCellRenderer();

        renderer.getTableCellRendererComponent(table, "1500000.5", false, false, 0, 1);
        assertEquals("1.500.000,5", renderer.getText());
        assertEquals(SwingConstants.RIGHT, renderer.getHorizontalAlignment());

        // The same renderer object is reused across cells, as a JTable does, so the alignment must
        // follow each call's column.
        renderer.getTableCellRendererComponent(table, "1", false, false, 0, 0);
        assertEquals(SwingConstants.CENTER, renderer.getHorizontalAlignment());

        renderer.getTableCellRendererComponent(table, "box", false, false, 0, 2);
        assertEquals("/ box", renderer.getText());
    }
}
