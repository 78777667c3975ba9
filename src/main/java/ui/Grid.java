package ui;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class Grid extends JPanel {

    /** Components, in the order they are laid out. */
    private final JLabel label = new JLabel();

    Grid() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        label.addMouseListener(new PressForwarder(this));
        for (JComponent component : new JComponent[] {label}) {
            add(component);
        }
    }

    static void dispatchPress(Grid grid, MouseEvent event) {
        // Does nothing.
    }
}
