package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class PrimaryInputForm extends JFrame {

    /** Components, in the order they are laid out. */
    private final JTextField dateHeightField = new JTextField(10);
    private final JTextField addressField = new JTextField(10);

    PrimaryInputForm() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        dateHeightField.addActionListener(new PrimaryFormFirstActionListener(this));
        addressField.addActionListener(new FourthActionListener(this));
        for (JComponent component : new JComponent[] {dateHeightField, addressField}) {
            add(component);
        }
        pack();
    }

    static void access$200(PrimaryInputForm form, ActionEvent event) {
        // Does nothing.
    }

    static void access$500(PrimaryInputForm form, ActionEvent event) {
        // Does nothing.
    }
}
