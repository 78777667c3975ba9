package datepicker;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Date panel: the number of days typed in the day field is added to the calendar's date and the
 * result shown in the date field (DateDocumentListener); clicks on the date field go to
 * handleClick (DateMouseAdapter).
 */
final class DatePanel extends JPanel {

    int day;
    final JTextField dayField = new JTextField(4);
    final JTextField dateField = new JTextField(10);
    final JXDatePicker calendar = new JXDatePicker();

    DatePanel() {
        initComponents();
    }

    private void initComponents() {
        calendar.setFormats(new String[] {"dd-MM-yyyy"});
        calendar.setDate(new java.util.Date());
        dayField.getDocument().addDocumentListener(new DateDocumentListener(this));
        dateField.setEditable(false);
        dateField.addMouseListener(new DateMouseAdapter(this));
        add(calendar);
        add(new JLabel("+"));
        add(dayField);
        add(new JLabel("hari ="));
        add(dateField);
    }

    void handleClick(MouseEvent event) {
        // Does nothing.
    }
}
