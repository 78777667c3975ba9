/*
 * Builds a frame laid out with FlowLayout that holds a table over a ReadOnlyTableModel created
 * with this frame, a text field and two buttons. Each of these gets listeners created with this
 * frame: the table three mouse listeners, the field a focus handler, and each button one action
 * listener.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Frame with the read-only table, field and buttons whose listeners forward to its handlers.
 */
final class MainFrame extends JFrame {

    private final JTable table = new JTable(new ReadOnlyTableModel(this, new Object[0], 0));
    private final JTextField field = new JTextField(10);
    private final JButton actionButton = new JButton();
    private final JButton mainButton = new JButton();

    MainFrame() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        table.addMouseListener(new ClickHandler(this));
        // FrameDoubleClickListener calls onDoubleClick only when the click count is exactly 2.
        // ClickHandler and FrameMouseListener still receive the same clicks, since every listener
        // on the table gets each event.
        table.addMouseListener(new FrameDoubleClickListener(this));
        table.addMouseListener(new FrameMouseListener(this));
        field.addFocusListener(new FrameFocusHandler(this));
        actionButton.addActionListener(new FrameActionListener(this));
        mainButton.addActionListener(new MainFrameListener(this));
        add(new JScrollPane(table));
        add(field);
        add(actionButton);
        add(mainButton);
        // pack runs last, so the frame is sized to the table's scroll pane, the field and both
        // buttons.
        pack();
    }

    static void handleMouseClick(MainFrame frame, MouseEvent event) {
        // Does nothing.
    }

    static void handleFocusLost(MainFrame frame, FocusEvent event) {
        // Does nothing.
    }

    static void handleAction(MainFrame frame, ActionEvent event) {
        // Does nothing.
    }

    static void handleMainAction(MainFrame frame, ActionEvent event) {
        // Does nothing.
    }

    void onDoubleClick() {
        // Does nothing.
    }

    void onMouseClicked(MouseEvent event) {
        // Does nothing.
    }

    void onMousePressed(MouseEvent event) {
        // Does nothing.
    }
}
