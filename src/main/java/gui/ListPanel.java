package gui;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The list and the read-only table whose clicks and double-clicks go to its handlers (the same
 * panel that NonEditableTableModel takes as its first argument).
 */
final class ListPanel extends JPanel {

    private final JTable table = new JTable(new NonEditableTableModel(this, new Object[0], 0));
    private final JList list = new JList();

    ListPanel() {
        initComponents();
    }

    private void initComponents() {
        table.addMouseListener(new DoubleClickListener(this));
        table.addMouseListener(new ClickForwarder(this));
        list.addMouseListener(new DoubleClickAdapter(this));
        list.addMouseListener(new ListMouseAdapter(this));
        add(new JScrollPane(table));
        add(new JScrollPane(list));
    }

    static void access$000(ListPanel panel, ActionEvent event) {
        // Does nothing.
    }

    void handleDoubleClick(ActionEvent event) {
        // Does nothing.
    }

    static void access$1500(ListPanel panel, MouseEvent event) {
        // Does nothing.
    }

    static void dispatchClick(ListPanel panel, MouseEvent event) {
        // Does nothing.
    }
}
