package CyteLin;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Owner of the NumericTableButtonListener button and of the table drawn by NumericCellRenderer.
 */
final class NumericTablePanel extends JPanel {

    final JButton button = new JButton();
    final JTable table = new JTable();

    NumericTablePanel() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new NumericTableButtonListener(this));
        table.setDefaultRenderer(Object.class, new NumericCellRenderer(this));
        add(button);
        add(table);
    }

    static void onAction(NumericTablePanel owner, ActionEvent event) {
        // Does nothing.
    }
}
