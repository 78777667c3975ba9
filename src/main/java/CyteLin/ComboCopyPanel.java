package CyteLin;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Combo whose selection ComboSelectionListener copies into the text field, and the field whose
 * own edits FocusedFieldDocumentListener reports.
 */
final class ComboCopyPanel extends JPanel {

    final JComboBox<Object> combo = new JComboBox<>();
    final JTextField selectionField = new JTextField(10);
    final JTextField inputField = new JTextField(10);

    ComboCopyPanel() {
        initComponents();
    }

    private void initComponents() {
        combo.addActionListener(new ComboSelectionListener(this));
        inputField.getDocument().addDocumentListener(new FocusedFieldDocumentListener(this));
        add(combo);
        add(selectionField);
        add(inputField);
    }

    void onDocumentChanged() {
        // Does nothing.
    }
}
