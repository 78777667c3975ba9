/*
 * Builds a frame with an input line and a Hapus button. Seven window-wide key bindings each map a
 * name to its own ShellKeyAction created with that name, and a ShellKeyAdapter listens on the
 * input line. cancelEdit closes the window and resetLine empties the line.
 */
package shell;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Shell window with an input line: its keys (ESC, ENTER, DELETE, CTRLD, F1, F2, F5) run
 * ShellKeyAction, and every key press in the line goes to handleKey (ShellKeyAdapter).
 */
final class ShellWindow extends JFrame {

    final JTextField input = new JTextField(40);
    final JButton deleteTarget = new JButton("Hapus");
    String text;
    int submitted;

    ShellWindow() {
        initComponents();
    }

    private void initComponents() {
        input.addKeyListener(new ShellKeyAdapter(this));
        bind("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        bind("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        bind("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        // With CTRL_DOWN_MASK only Ctrl+D triggers this binding, not a plain D typed into the
        // line.
        bind("CTRLD", KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK));
        bind("F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        bind("F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
        bind("F5", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        getContentPane().add(input, BorderLayout.CENTER);
        getContentPane().add(deleteTarget, BorderLayout.EAST);
        // pack follows the adds so the frame fits the input line and the button.
        pack();
    }

    private void bind(String name, KeyStroke stroke) {
        // The root pane's WHEN_IN_FOCUSED_WINDOW map fires the key wherever focus sits in the
        // window. The same name links the stroke to its action, so a name that differs between the
        // two maps leaves the key without an action.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(stroke, name);
        getRootPane().getActionMap().put(name, new ShellKeyAction(this, name));
    }

    // Cancel: closes the window.
    void cancelEdit() {
        dispose();
    }

    // Reset: empties the input line.
    void resetLine() {
        input.setText("");
    }

    void commitLine() {
    }

    void deleteSelection(ActionEvent event) {
    }

    void showHelp(ActionEvent event) {
    }

    void openFile(ActionEvent event) {
    }

    void refresh(ActionEvent event) {
    }

    void handleKey(KeyEvent event) {
    }
}
