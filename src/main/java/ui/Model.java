package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class Model extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton commandButton = new JButton();

    Model() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        commandButton.addActionListener(new CommandEventRelay(this));
        for (JComponent component : new JComponent[] {commandButton}) {
            add(component);
        }
        pack();
    }

    void handleCommand(ActionEvent event) {
        // Does nothing.
    }
}
