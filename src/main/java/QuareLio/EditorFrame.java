package QuareLio;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Editor window: when it opens it prepares its view, focuses the input and, in "edit" mode, starts
 * editing (EditorWindowAdapter).
 */
final class EditorFrame extends JFrame {

    final JTextField inputField = new JTextField(30);
    final String mode;

    EditorFrame(String mode) {
        this.mode = mode;
        initComponents();
    }

    private void initComponents() {
        addWindowListener(new EditorWindowAdapter(this));
        getContentPane().add(inputField);
        pack();
    }

    static void initView(EditorFrame frame) {
        // Does nothing.
    }

    static void refreshView(EditorFrame frame) {
        // Does nothing.
    }

    void startEdit() {
        // Does nothing.
    }
}
