package PeldaDor;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Window with a read-only table (NonEditableTableModel), a button handled by its controller
 * (ActionHandler) and its open/close steps (WindowHandler).
 */
final class MainWindow extends JFrame {

    static boolean running;
    static Object defaults;
    private final Controller controller = new Controller();
    private final JButton button = new JButton();
    private JTable table;

    MainWindow() {
        initComponents();
    }

    private void initComponents() {
        table = new JTable(new NonEditableTableModel(this, new Object[0], 0));
        button.addActionListener(new ActionHandler(controller));
        addWindowListener(new WindowHandler(this));
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(button, BorderLayout.SOUTH);
        pack();
    }

    void setReadyState() {
        // Does nothing.
    }

    void calculateColumnWidths() {
        // Does nothing.
    }

    void setTableParameters() {
        // Does nothing.
    }

    void applyDefaults(Object values) {
        // Does nothing.
    }
}
