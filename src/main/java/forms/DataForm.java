/*
 * Builds a packed frame around one table whose mouse events go to a TableMouseListener made for
 * this form.
 */
package forms;

import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Form whose table forwards its clicks to access$5800 (TableMouseListener).
 */
final class DataForm extends JFrame {

    private final JTable table = new JTable();

    DataForm() {
        initComponents();
    }

    private void initComponents() {
        table.addMouseListener(new TableMouseListener(this));
        // Wrapping the table in a JScrollPane shows its column header and lets a long table
        // scroll.
        getContentPane().add(new JScrollPane(table));
        pack();
    }

    static void access$5800(DataForm form, MouseEvent event) {
        // Does nothing.
    }
}
