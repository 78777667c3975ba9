package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input field whose text TextMirrorListener shows, formatted, in the mirror field.
 */
final class MirrorPanel extends JPanel {

    final JTextField inputField = new JTextField(10);
    final JTextField mirrorField = new JTextField(10);

    MirrorPanel() {
        initComponents();
    }

    private void initComponents() {
        MirrorSource.source = inputField;
        inputField.getDocument().addDocumentListener(new TextMirrorListener(this));
        add(inputField);
        add(mirrorField);
    }
}
