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
final class SecondaryInputForm extends JFrame {

    /** Components, in the order they are laid out. */
    private final JTextField dateMonthField = new JTextField(10);
    private final JTextField idCardNumberField = new JTextField(10);

    SecondaryInputForm() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        dateMonthField.addActionListener(new SecondaryFormSecondActionListener(this));
        idCardNumberField.addActionListener(new SecondaryFormThirdActionListener(this));
        for (JComponent component : new JComponent[] {dateMonthField, idCardNumberField}) {
            add(component);
        }
        pack();
    }

    static void access$000(SecondaryInputForm form, ActionEvent event) {
        // Does nothing.
    }

    static void access$500(SecondaryInputForm form, ActionEvent event) {
        // Does nothing.
    }
}
