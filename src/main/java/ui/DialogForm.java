package ui;

import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class DialogForm extends JDialog {

    /** Components, in the order they are laid out. */
    private final JButton applyButton = new JButton();

    DialogForm() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        applyButton.addActionListener(new DialogFormActionHandler(this));
        for (JComponent component : new JComponent[] {applyButton}) {
            add(component);
        }
        pack();
    }

    void apply() {
        // Does nothing.
    }

    void commit() {
        // Does nothing.
    }
}
