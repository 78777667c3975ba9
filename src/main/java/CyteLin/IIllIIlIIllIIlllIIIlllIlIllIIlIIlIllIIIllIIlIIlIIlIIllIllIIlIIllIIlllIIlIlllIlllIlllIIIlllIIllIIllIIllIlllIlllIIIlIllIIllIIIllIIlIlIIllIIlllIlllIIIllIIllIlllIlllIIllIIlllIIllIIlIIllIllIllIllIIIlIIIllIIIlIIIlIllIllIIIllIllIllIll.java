package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input field whose text TextMirrorListener shows, formatted, in the mirror field.
 */
final class IIllIIlIIllIIlllIIIlllIlIllIIlIIlIllIIIllIIlIIlIIlIIllIllIIlIIllIIlllIIlIlllIlllIlllIIIlllIIllIIllIIllIlllIlllIIIlIllIIllIIIllIIlIlIIllIIlllIlllIIIllIIllIlllIlllIIllIIlllIIllIIlIIllIllIllIllIIIlIIIllIIIlIIIlIllIllIIIllIllIllIll extends JPanel {

    final JTextField inputField = new JTextField(10);
    final JTextField IIIllIIlIIllIlIIllIIlIIlIllIIlIllIIllIllIIlIIllIIIlIlllIIIlllIIlIIlIllIIIllIllIllIIlllIIllIIllIIIlIllIIlIIlIIlllIlIIIlllIllIIlIlIlllIlllIIIlIlllIllIIllIlIIlllIIIlllIIlIIIlllIIlIllIIIlIIllIllIIlllIIIlllIIIlIIlIIIllIlIIIlIll = new JTextField(10);

    IIllIIlIIllIIlllIIIlllIlIllIIlIIlIllIIIllIIlIIlIIlIIllIllIIlIIllIIlllIIlIlllIlllIlllIIIlllIIllIIllIIllIlllIlllIIIlIllIIllIIIllIIlIlIIllIIlllIlllIIIllIIllIlllIlllIIllIIlllIIllIIlIIllIllIllIllIIIlIIIllIIIlIIIlIllIllIIIllIllIllIll() {
        initComponents();
    }

    private void initComponents() {
        NorneLin.source = inputField;
        inputField.getDocument().addDocumentListener(new TextMirrorListener(this));
        add(inputField);
        add(IIIllIIlIIllIlIIllIIlIIlIllIIlIllIIllIllIIlIIllIIIlIlllIIIlllIIlIIlIllIIIllIllIllIIlllIIllIIllIIIlIllIIlIIlIIlllIlIIIlllIllIIlIlIlllIlllIIIlIlllIllIIllIlIIlllIIIlllIIlIIIlllIIlIllIIIlIIllIllIIlllIIIlllIIIlIIlIIIllIlIIIlIll);
    }
}
