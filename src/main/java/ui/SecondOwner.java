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
final class SecondOwner extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton button = new JButton();
    private final JButton otherButton = new JButton();

    SecondOwner() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        button.addActionListener(new SecondOwnerActionListener(this));
        otherButton.addActionListener(new SecondOwnerOtherActionListener(this));
        for (JComponent component : new JComponent[] {button, otherButton}) {
            add(component);
        }
        pack();
    }

    static void handleAction(SecondOwner owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleOtherAction(SecondOwner owner, ActionEvent event) {
        // Does nothing.
    }
}
