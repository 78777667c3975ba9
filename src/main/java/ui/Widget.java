package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class Widget extends JPanel {

    /** Components, in the order they are laid out. */
    private final JTextField field = new JTextField(10);
    private final JButton button = new JButton();
    private final JButton altButton = new JButton();

    Widget() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        field.addFocusListener(new WidgetFocusListener(this));
        button.addActionListener(new WidgetActionListener(this));
        altButton.addActionListener(new WidgetAltActionListener(this));
        for (JComponent component : new JComponent[] {field, button, altButton}) {
            add(component);
        }
    }

    void performAction(ActionEvent event) {
        // Does nothing.
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }

    void handleFocusGained(FocusEvent event) {
        // Does nothing.
    }

    void handleFocusLost(FocusEvent event) {
        // Does nothing.
    }
}
