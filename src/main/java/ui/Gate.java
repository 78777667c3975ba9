package ui;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class Gate extends JFrame {

    /** Components, in the order they are laid out. */
    private final JLabel label = new JLabel();

    Gate() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        label.addMouseListener(new GateRelay(this));
        for (JComponent component : new JComponent[] {label}) {
            add(component);
        }
        pack();
    }

    static void relayClick(Gate gate, MouseEvent event) {
        // Does nothing.
    }
}
