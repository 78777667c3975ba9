package ui;

import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class Viewer extends JFrame {

    /** Components, in the order they are laid out. */
    private final JLabel label = new JLabel();
    private final JTextField field = new JTextField(10);

    Viewer() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        label.addMouseListener(new MouseClickHandler(this));
        field.addKeyListener(new ViewerKeyListener(this));
        for (JComponent component : new JComponent[] {label, field}) {
            add(component);
        }
        pack();
    }

    static void handleClick(Viewer viewer, MouseEvent event) {
        // Does nothing.
    }

    void onKeyEvent(KeyEvent event) {
        // Does nothing.
    }
}
