package ui;

import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class FocusTarget extends JFrame {

    /** Components, in the order they are laid out. */
    private final JTextField field = new JTextField(10);

    FocusTarget() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        field.addFocusListener(new FocusLostAdapter(this));
        for (JComponent component : new JComponent[] {field}) {
            add(component);
        }
        pack();
    }

    void onFocusLost(FocusEvent event) {
        // Does nothing.
    }
}
