package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the listeners that forward to it; nothing in the first commit opens it.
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
        // The first commit holds no behaviour for it.
    }

    void handleAction(ActionEvent event) {
        // The first commit holds no behaviour for it.
    }

    void handleFocusGained(FocusEvent event) {
        // The first commit holds no behaviour for it.
    }

    void handleFocusLost(FocusEvent event) {
        // The first commit holds no behaviour for it.
    }
}
