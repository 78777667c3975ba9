package CyteLin;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Owner of the ActionHandler button and of the read-only table (NonEditableTableModel).
 */
final class Controller extends JPanel {

    final JButton button = new JButton();
    final JTable table = new JTable();

    Controller() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ActionHandler(this));
        table.setModel(new NonEditableTableModel(this, new Object[0], 0));
        add(button);
        add(table);
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
