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
final class Navigator extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton button = new JButton();

    Navigator() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        button.addActionListener(new NavigatorActionListener(this));
        for (JComponent component : new JComponent[] {button}) {
            add(component);
        }
        pack();
    }

    static void handleAction(Navigator navigator, ActionEvent event) {
        // Does nothing.
    }
}
