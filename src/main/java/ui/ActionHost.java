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
final class ActionHost extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton clickButton = new JButton();
    private final JButton relayButton = new JButton();

    ActionHost() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        clickButton.addActionListener(new ActionHostHandler(this));
        relayButton.addActionListener(new ActionRelay(this));
        for (JComponent component : new JComponent[] {clickButton, relayButton}) {
            add(component);
        }
        pack();
    }

    void clickAction(ActionEvent event) {
        // Does nothing.
    }

    static void access$400(ActionHost host, ActionEvent event) {
        // Does nothing.
    }
}
