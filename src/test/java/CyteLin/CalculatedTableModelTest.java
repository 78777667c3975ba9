/*
 * Checks the recalculating model of ReportFrame. Editing an amount (column 4) or a rate (column 5)
 * is expected to recompute that row's derived columns and the total in statusField. Zero values,
 * edits of derived columns and edits of a row with an empty column 2 are expected to be refused.
 * Each test builds a fresh frame with three rows, the third all zero.
 */
package CyteLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class CalculatedTableModelTest {

    @BeforeClass
    public static void plainLocale() {
        // Pins the default locale, because the expected texts use "." as the decimal mark.
        Locale.setDefault(Locale.US);
    }

    private static ReportFrame frameWithRows() {
        ReportFrame frame = new ReportFrame();
        frame.model.addRow(new Object[] {"1", "", "USD", "", "100", "2", "0", "2", "1.25", "1.10", "0", "0", "0"});
        frame.model.addRow(new Object[] {"2", "", "EUR", "", "10", "5", "50", "5", "5", "5", "0", "0", "0"});
        frame.model.addRow(new Object[] {"3", "", "", "", "0", "0", "0", "0", "0", "0", "0", "0", "0"});
        return frame;
    }

    private static Object[] row(ReportFrame frame, int row) {
        Object[] values = new Object[13];
        for (int column = 0; column < 13; column++) {
            values[column] = frame.model.getValueAt(row, column);
        }
        return values;
    }

    @Test
    public void amountAndRateEditsRecomputeTheRowAndTheTotal() {
        ReportFrame frame = frameWithRows();

        frame.model.setValueAt("200", 0, 4);
        // The expected row fits 200 × 2 = 400 in column 6, 200 × 1.25 − 200 × 1.10 = 30 in column
        // 10, 30 − 400 = −370 in column 11 and 200 ÷ 2 = 100 in column 12.
        assertEquals(java.util.Arrays.asList("1", "", "USD", "", "200", "2", "400", "2", "1.25", "1.10", "30", "-370", "100"),
                java.util.Arrays.asList(row(frame, 0)));
        // The total is column 6 summed over the rows: 400 + 50 + 0 = 450.
        assertEquals("450", frame.statusField.getText());

        frame.model.setValueAt("4", 0, 5);
        // A rate edit also copies the rate into columns 7 and 8, giving 200 × 4 = 800, 200 × 4 −
        // 220 = 580, 580 − 800 = −220 and 200 ÷ 4 = 50; the total becomes 800 + 50 = 850.
        assertEquals(java.util.Arrays.asList("1", "", "USD", "", "200", "4", "800", "4", "4", "1.10", "580", "-220", "50"),
                java.util.Arrays.asList(row(frame, 0)));
        assertEquals("850", frame.statusField.getText());
    }

    @Test
    public void refusedZeroAndForeignEditsLeaveTheRow() {
        ReportFrame frame = frameWithRows();
        Object[] before = row(frame, 0);

        // A zero rate is refused: the amount is put back and only the total is refreshed.
        frame.model.setValueAt("0", 0, 5);
        assertEquals(java.util.Arrays.asList(before), java.util.Arrays.asList(row(frame, 0)));
        // 50 is 0 + 50 + 0 from the unchanged rows, so the total is expected to be recomputed even
        // though the edit was refused.
        assertEquals("50", frame.statusField.getText());

        // A zero amount and an edit of a derived column are dropped.
        frame.statusField.setText("");
        frame.model.setValueAt("0", 0, 4);
        frame.model.setValueAt("9", 0, 6);
        assertEquals(java.util.Arrays.asList(before), java.util.Arrays.asList(row(frame, 0)));
        assertEquals("", frame.statusField.getText());
    }

    @Test
    public void onlyAmountAndRateOfCodedRowsAreEditable() {
        ReportFrame frame = frameWithRows();
        assertTrue(frame.model.isCellEditable(0, 4));
        assertTrue(frame.model.isCellEditable(0, 5));
        assertFalse(frame.model.isCellEditable(0, 6));
        // Row 2 has a number in column 0 but an empty column 2, so its amount cell is expected to
        // be locked.
        assertFalse(frame.model.isCellEditable(2, 4));
    }
}
