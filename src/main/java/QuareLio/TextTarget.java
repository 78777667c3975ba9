package QuareLio;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel refreshed on every edit of its text field (TargetRefreshListener).
 */
final class TextTarget extends JPanel {

    final JTextField textField = new JTextField(20);

    TextTarget() {
        initComponents();
    }

    private void initComponents() {
        textField.getDocument().addDocumentListener(new TargetRefreshListener(this));
        add(textField);
    }

    void refresh() {
        // Does nothing.
    }
}
