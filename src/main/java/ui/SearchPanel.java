package ui;

import java.awt.FlowLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class SearchPanel extends JPanel {

    /** Components, in the order they are laid out. */
    private final JTextField searchField = new JTextField(10);

    SearchPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        searchField.getDocument().addDocumentListener(new DocumentUpdateListener(this));
        for (JComponent component : new JComponent[] {searchField}) {
            add(component);
        }
    }

    static void refresh(SearchPanel panel) {
        // Does nothing.
    }
}
