/*
 * Runs editor commands from keys: the constructor stores a command name, and actionPerformed
 * matches it against fixed strings and calls static EditorPanel operations.
 */
package editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class KeyAction extends AbstractAction {
    private EditorPanel panel;

    public KeyAction(EditorPanel ep, String s) {
        super(s);
        panel = ep;
        // Setting ACTION_COMMAND_KEY makes getActionCommand return s, which actionPerformed
        // compares.
        putValue(ACTION_COMMAND_KEY, s);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String s = e.getActionCommand();
        if (s.equals("ESC")) {
            EditorPanel.cancel();
        }
        if (s.equals("DOWN")) {
            EditorPanel.input.requestFocus(false);
            EditorPanel.list.requestFocus(false);
        }
        // ENTER commits only while the input field owns focus, so ENTER pressed in the list
        // finishes no edit; lastText and state are set before finishEdit runs.
        if (s.equals("ENTER") && EditorPanel.input.isFocusOwner()) {
            EditorPanel.lastText = EditorPanel.input.getText();
            EditorPanel.state = 1;
            EditorPanel.finishEdit();
        }
        if (s.equals("DELETE")) {
            EditorPanel.delete(panel, null);
        }
        if (s.equals("F1")) {
            EditorPanel.showHelp(panel, null);
        }
        if (s.equals("F2")) {
            EditorPanel.rename(panel, null);
        }
        if (s.equals("F3") || s.equals("CTRLF")) {
            EditorPanel.input.requestFocus();
        }
        if (s.equals("F5")) {
            EditorPanel.reload(panel, null);
        }
    }
}
