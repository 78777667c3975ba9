/*
 * Forwards each action event, paired with the editor given at construction, to the static
 * Editor.handleAction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditorActionListener implements ActionListener {

    private Editor                                 editor;

    EditorActionListener(Editor aEditor) {
        editor = aEditor;
    }

    @Override
    public final void actionPerformed(ActionEvent aActionEvent) {
        // The editor is passed explicitly because handleAction is static.
        Editor.handleAction(editor, aActionEvent);
    }

}
