package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class ButtonPanel extends JPanel {

    /** Components, in the order they are laid out. */
    private final JButton button = new JButton();

    ButtonPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        button.addActionListener(new ButtonPanelActionHandler(this));
        for (JComponent component : new JComponent[] {button}) {
            add(component);
        }
    }

    static void handleAction(ButtonPanel panel, ActionEvent event) {
        // Does nothing.
    }
}
