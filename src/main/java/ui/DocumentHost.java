package ui;

import java.awt.FlowLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.text.Document;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class DocumentHost extends JFrame {

    /** Components, in the order they are laid out. */
    private final JTextField field = new JTextField(10);

    DocumentHost() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        field.getDocument().addDocumentListener(new DocumentChangeRelay(this));
        for (JComponent component : new JComponent[] {field}) {
            add(component);
        }
        pack();
    }

    static void access$5800(DocumentHost host, Document document, Object first, Object second) {
        // Does nothing.
    }

    static Object access$6000(DocumentHost host) {
        // Does nothing.
        return null;
    }

    static Object access$5400(DocumentHost host) {
        // Does nothing.
        return null;
    }

    /** The document whose changes DocumentChangeRelay reports. */
    final Document document = field.getDocument();
}
