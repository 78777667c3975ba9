package CyteLin;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Editable combo whose editor text DocumentRelay reports and whose text FocusSelector selects
 * on focus.
 */
final class Panel extends JPanel {

    static final JComboBox<Object> combo = new JComboBox<>();

    Panel() {
        initComponents();
    }

    private void initComponents() {
        combo.setEditable(true);
        JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
        editor.getDocument().addDocumentListener(new DocumentRelay(this));
        editor.addFocusListener(new FocusSelector(this));
        add(combo);
    }

    String currentInput() {
        return combo.getEditor().getItem().toString();
    }

    void notifyChange(String input) {
        // Does nothing.
    }
}
