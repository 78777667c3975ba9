package ui;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class MainPanel extends JPanel {

    /** Components, in the order they are laid out. */
    private final JLabel label = new JLabel();

    MainPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        label.addMouseListener(new ClickHandler(this));
        for (JComponent component : new JComponent[] {label}) {
            add(component);
        }
    }

    static void access$1200(MainPanel panel, MouseEvent event) {
        // Does nothing.
    }
}
