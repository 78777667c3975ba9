package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Two input fields and the text field that DocumentSyncListener fills: an edit of the primary
 * field stores its text reformatted, and the text field shows the stored text.
 */
final class Host extends JPanel {

    final JTextField primaryField = new JTextField(10);
    final JTextField secondaryField = new JTextField(10);
    final JTextField textField = new JTextField(10);
    private String storedText = "0";

    Host() {
        initComponents();
    }

    private void initComponents() {
        primaryField.getDocument().addDocumentListener(new DocumentSyncListener(this));
        secondaryField.getDocument().addDocumentListener(new DocumentSyncListener(this));
        add(primaryField);
        add(secondaryField);
        add(textField);
    }

    static String readText(Host host) {
        return host.primaryField.getText();
    }

    static void writeText(Host host, String text) {
        host.storedText = text;
    }

    String buildText() {
        return storedText;
    }
}
