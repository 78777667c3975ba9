package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class CommandPanel extends JPanel {

    /** Components, in the order they are laid out. */
    private final JButton button = new JButton();
    private final JButton secondaryButton = new JButton();

    CommandPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        button.addActionListener(new CommandPanelActionListener(this));
        secondaryButton.addActionListener(new CommandPanelSecondaryActionListener(this));
        for (JComponent component : new JComponent[] {button, secondaryButton}) {
            add(component);
        }
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }

    void handleSecondaryAction(ActionEvent event) {
        // Does nothing.
    }
}
