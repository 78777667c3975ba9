/*
 * Panel holding a button and a table, each given a listener constructed with this panel. The two
 * handlers, handleAction and handleMouseClick, have empty bodies.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Owner of the ActionEventListener button and the MouseClickListener table.
 */
final class Outer extends JPanel {

    final JButton button = new JButton();
    final JTable table = new JTable();

    Outer() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ActionEventListener(this));
        table.addMouseListener(new MouseClickListener(this));
        add(button);
        // The table is added directly rather than inside a scroll pane, so its column header is
        // not shown.
        add(table);
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }

    void handleMouseClick(MouseEvent event) {
        // Does nothing.
    }
}
