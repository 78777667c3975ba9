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
final class OuterFrame extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();

    OuterFrame() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        firstButton.addActionListener(new FirstForwarder(this));
        secondButton.addActionListener(new SecondForwarder(this));
        for (JComponent component : new JComponent[] {firstButton, secondButton}) {
            add(component);
        }
        pack();
    }

    static void access$1700(OuterFrame frame, ActionEvent event) {
        // Does nothing.
    }

    static void access$1900(OuterFrame frame, ActionEvent event) {
        // Does nothing.
    }
}
