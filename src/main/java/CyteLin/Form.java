/*
 * Builds a panel with one text field whose document changes go to a TextChangeListener holding
 * this panel.
 */
package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the TextChangeListener field.
 */
final class Form extends JPanel {

    /**
     * Ten columns sets only the preferred width, not a length limit.
     */
    final JTextField field = new JTextField(10);

    Form() {
        initComponents();
    }

    private void initComponents() {
        field.getDocument().addDocumentListener(new TextChangeListener(this));
        add(field);
    }

    void onTextChanged() {
        // Does nothing.
    }

    void updateView() {
        // Does nothing.
    }
}
