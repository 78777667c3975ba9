package ui;

import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class DialogWindow extends JDialog {

    /** Components, in the order they are laid out. */
    private final JTextField field = new JTextField(10);
    private final JLabel label = new JLabel();

    DialogWindow() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        field.addFocusListener(new FocusLostHandler(this));
        label.addMouseListener(new DialogMouseClickHandler(this));
        for (JComponent component : new JComponent[] {field, label}) {
            add(component);
        }
        pack();
    }

    void focusLostActions(FocusEvent event) {
        // Does nothing.
    }

    void mouseClickedActions(MouseEvent event) {
        // Does nothing.
    }
}
