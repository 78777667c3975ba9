package datepicker;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;
import org.junit.Test;
import util.ReportUtil;

/** The date picker day field: the typed days are added to the calendar's date. */
public class DatePanelTest {

    @Test
    public void typedDaysMoveTheShownDate() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            DatePanel panel = new DatePanel();
            panel.calendar.setDate(ReportUtil.parseDate("28-02-2024"));
            panel.dayField.setText("2");
            assertEquals(2, panel.day);
            assertEquals("01-03-2024", panel.dateField.getText());
            // Only insertions update: clearing the day keeps the last date.
            panel.dayField.setText("");
            assertEquals("01-03-2024", panel.dateField.getText());
            panel.dayField.setText("1a0");
            assertEquals("09-03-2024", panel.dateField.getText());
        });
    }
}
