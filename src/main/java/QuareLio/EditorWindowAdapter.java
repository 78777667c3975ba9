/*
 * Sets up the editor frame when its window opens: it builds and refreshes the view, focuses the
 * input field, and starts editing when the frame's mode is "edit".
 */
package QuareLio;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class EditorWindowAdapter extends WindowAdapter {

    private EditorFrame frame;

    EditorWindowAdapter(EditorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void windowClosing(WindowEvent evt) {       
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        EditorFrame.initView(frame);
        EditorFrame.refreshView(frame);
        frame.inputField.requestFocus();
        // Any other mode leaves the frame open without starting an edit.
        if (frame.mode.equals("edit")) {
            frame.startEdit();
        }
    }
    
}
