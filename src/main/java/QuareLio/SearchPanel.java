/*
 * Builds a panel with a search field and a label, and attaches a TextChangeListener, built with
 * this panel, to the field's document. Because the field is private, currentText is how other
 * classes in the package read its text.
 */
package QuareLio;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Search panel whose label follows the search text (TextChangeListener).
 */
final class SearchPanel extends JPanel {

    private final JTextField searchField = new JTextField(20);
    final JLabel label = new JLabel();

    SearchPanel() {
        initComponents();
    }

    private void initComponents() {
        searchField.getDocument().addDocumentListener(new TextChangeListener(this));
        add(searchField);
        add(label);
    }

    static String currentText(SearchPanel panel) {
        return panel.searchField.getText();
    }
}
