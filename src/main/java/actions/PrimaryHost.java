package actions;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel whose button forwards its actions to handleAction (PrimaryActionForwarder).
 */
final class PrimaryHost extends JPanel {

    private final JButton button = new JButton();

    PrimaryHost() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new PrimaryActionForwarder(this));
        add(button);
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
