package editor;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel whose button forwards its actions to dispatch (EditorKeyListener).
 */
final class EditorDispatcher extends JPanel {

    private final JButton button = new JButton();

    EditorDispatcher() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new EditorKeyListener(this));
        add(button);
    }

    void dispatch(ActionEvent event) {
        // Does nothing.
    }
}
