package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the DocumentChangeListener field.
 */
final class Owner1 extends JPanel {

    final JTextField field = new JTextField(10);

    Owner1() {
        initComponents();
    }

    private void initComponents() {
        field.getDocument().addDocumentListener(new DocumentChangeListener(this));
        add(field);
    }

    static void onDocumentChange(Owner1 owner) {
        // The first commit holds no behaviour for it.
    }
}
