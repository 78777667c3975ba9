package editor;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * List editor: an input line above a list. Its keys (ESC, DOWN, ENTER, DELETE, CTRLA, F1, F2,
 * F3/CTRLF, F5) run EditorKeyAction while the input line has the focus, and KeyAction while the
 * list has it. One editor is open at a time, so the fields KeyAction reads statically are the
 * open editor's.
 */
final class EditorPanel extends JPanel {

    static JTextField input;
    static JList list;
    static String lastText;
    static int state;
    final JTextField inputField = new JTextField(30);
    final JList listField = new JList();
    String pendingText;

    EditorPanel() {
        initComponents();
    }

    private void initComponents() {
        input = inputField;
        list = listField;
        setLayout(new BorderLayout());
        bind("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), true);
        bind("DOWN", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), false);
        bind("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), true);
        bind("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), true);
        bind("CTRLA", KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK), false);
        bind("F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), true);
        bind("F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), true);
        bind("F3", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), true);
        bind("CTRLF", KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), true);
        bind("F5", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), true);
        add(inputField, BorderLayout.NORTH);
        add(new JScrollPane(listField), BorderLayout.CENTER);
    }

    // DOWN and CTRLA keep the list's own navigation and selection keys.
    private void bind(String name, KeyStroke stroke, boolean onList) {
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(stroke, name);
        getActionMap().put(name, new EditorKeyAction(this, name));
        if (onList) {
            Action action = new KeyAction(this, name);
            listField.getInputMap(JComponent.WHEN_FOCUSED).put(stroke, name);
            listField.getActionMap().put(name, action);
        }
    }

    // ESC cancels: the editor's window closes.
    static void cancel() {
        Window window = SwingUtilities.getWindowAncestor(input);
        if (window != null) {
            window.dispose();
        }
    }

    static void finishEdit() {
        // Does nothing.
    }

    void deleteSelected(ActionEvent event) {
        // Does nothing.
    }

    void showHelp(ActionEvent event) {
        // Does nothing.
    }

    void edit(ActionEvent event) {
        // Does nothing.
    }

    void refresh(ActionEvent event) {
        // Does nothing.
    }

    static void delete(EditorPanel panel, ActionEvent event) {
        panel.deleteSelected(event);
    }

    static void showHelp(EditorPanel panel, ActionEvent event) {
        panel.showHelp(event);
    }

    static void rename(EditorPanel panel, ActionEvent event) {
        panel.edit(event);
    }

    static void reload(EditorPanel panel, ActionEvent event) {
        panel.refresh(event);
    }
}
