package actions;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel whose button forwards its actions to handleSecondaryAction (SecondaryActionForwarder).
 */
final class SecondaryHost extends JPanel {

    private final JButton button = new JButton();

    SecondaryHost() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new SecondaryActionForwarder(this));
        add(button);
    }

    void handleSecondaryAction(ActionEvent event) {
        // Does nothing.
    }
}
