package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class NavigationPanel extends JPanel {

    /** Components, in the order they are laid out. */
    private final JButton button = new JButton();

    NavigationPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        button.addActionListener(new NavigationPanelActionListener(this));
        for (JComponent component : new JComponent[] {button}) {
            add(component);
        }
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
