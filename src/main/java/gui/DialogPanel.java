package gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Dialog content whose ESC key cancels and ENTER key confirms (KeyAction).
 */
final class DialogPanel extends JPanel {

    DialogPanel() {
        initComponents();
    }

    private void initComponents() {
        for (Shortcut shortcut : new Shortcut[] {Shortcut.ESC, Shortcut.ENTER}) {
            getInputMap(WHEN_IN_FOCUSED_WINDOW).put(shortcut.getKeyStroke(), shortcut.getName());
            getActionMap().put(shortcut.getName(), new KeyAction(this, shortcut.getName()));
        }
    }

    // Cancel closes the window that holds the panel.
    void cancel(ActionEvent event) {
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.dispose();
        }
    }

    void confirm(ActionEvent event) {
        // Does nothing.
    }
}
