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
final class Holder extends JFrame {

    /** Components, in the order they are laid out. */
    private final JLabel label = new JLabel();

    Holder() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        label.addMouseListener(new ClickForwarder(this));
        for (JComponent component : new JComponent[] {label}) {
            add(component);
        }
        pack();
    }

    static void access$300(Holder holder, MouseEvent event) {
        // Does nothing.
    }
}
