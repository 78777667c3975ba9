package ui;

import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class ControlPanel extends JPanel {

    /** Components, in the order they are laid out. */
    private final JTextField field = new JTextField(10);
    private final JLabel label = new JLabel();

    ControlPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        field.addFocusListener(new FocusHandler(this));
        label.addMouseListener(new MouseHandler(this));
        for (JComponent component : new JComponent[] {field, label}) {
            add(component);
        }
    }

    void onFocusLost(FocusEvent event) {
        // Does nothing.
    }

    void onMouseClick(MouseEvent event) {
        // Does nothing.
    }
}
