package PelvaBex;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel told whenever its input field changes and is not empty (EmptyTextListener).
 */
final class FormPanel extends JPanel {

    final JTextField inputField = new JTextField(20);

    FormPanel() {
        initComponents();
    }

    private void initComponents() {
        inputField.getDocument().addDocumentListener(new EmptyTextListener(this));
        add(inputField);
    }

    static void updateEmptyState(FormPanel panel) {
        // Does nothing.
    }
}
