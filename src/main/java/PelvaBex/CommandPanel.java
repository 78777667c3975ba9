package PelvaBex;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel whose button's commands go to processUserCommand (CommandListener).
 */
final class CommandPanel extends JPanel {

    private final JButton button = new JButton();

    CommandPanel() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new CommandListener(this));
        add(button);
    }

    void processUserCommand(ActionEvent event) {
        // Does nothing.
    }
}
