/*
 * Two UI checks. Clicking PengaturanFrame's main check box puts the opposite box in the reverse
 * state, and DisplayHarga's idle counter empties a typed search once it reaches twenty ticks.
 * Clicks and disposal run on the event thread through invokeAndWait.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import org.junit.Test;

/**
 * The main check box of PengaturanFrame (PrimaryActionListener) and the idle reset of the price
 * display (HargaTask). Both read the project's database (checkBoxEditing, dObat) and write nothing.
 */
public class MainCheckBoxAndIdleSearchTest {

    @Test
    public void theMainCheckBoxKeepsTheOtherInTheOppositeState() throws Exception {
        PengaturanFrame frame = new PengaturanFrame();
        // Two clicks check the toggle in both directions rather than one fixed outcome.
        EventQueue.invokeAndWait(frame.mainCheckBox::doClick);
        assertFalse(frame.oppositeCheckBox.isSelected());
        EventQueue.invokeAndWait(frame.mainCheckBox::doClick);
        assertTrue(frame.oppositeCheckBox.isSelected());
        EventQueue.invokeAndWait(frame.jendela::dispose);
    }

    @Test
    public void thePriceSearchIsEmptiedAfterTwentyIdleSeconds() throws Exception {
        // A one-element array lets the lambda on the event thread hand the created window back to
        // the test.
        DisplayHarga[] display = new DisplayHarga[1];
        EventQueue.invokeAndWait(() -> display[0] = new DisplayHarga());
        try {
            EventQueue.invokeAndWait(() -> display[0].searchField.setText("amoxi"));
            // At 18 the counter needs two more idle ticks to reach twenty, and the 3.5 s sleep
            // waits past both.
            display[0].counter = 18;
            Thread.sleep(3500);
            assertEquals("", display[0].searchField.getText());
        } finally {
            // Disposing in finally stops the window's ticks even when the assertion fails.
            EventQueue.invokeAndWait(display[0]::dispose);
        }
    }
}
