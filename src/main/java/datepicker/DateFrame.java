/*
 * Builds a packed frame around one date picker that shows dates as dd-MM-yyyy and sends its action
 * events to refresh through a DateActionListener.
 */
package datepicker;

import java.awt.event.ActionEvent;
import javax.swing.JFrame;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Frame whose date picker's actions go to refresh (DateActionListener).
 */
final class DateFrame extends JFrame {

    private final JXDatePicker datePicker = new JXDatePicker();

    DateFrame() {
        initComponents();
    }

    private void initComponents() {
        datePicker.setFormats(new String[] {"dd-MM-yyyy"});
        datePicker.addActionListener(new DateActionListener(this));
        getContentPane().add(datePicker);
        // pack sizes the frame to the picker, so it has to follow the add.
        pack();
    }

    void refresh(ActionEvent event) {
        // Does nothing.
    }
}
