/*
 * Binds ENTER, for any focus within the panel's window, to an EnterKeyAction created with this
 * panel and the shortcut's name. That name is also the key in both the input and action maps.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JPanel;

/**
 * Panel whose ENTER key goes to enterPressed (EnterKeyAction).
 */
final class InputPanel extends JPanel {

    InputPanel() {
        initComponents();
    }

    private void initComponents() {
        getInputMap(WHEN_IN_FOCUSED_WINDOW).put(Shortcut.ENTER.getKeyStroke(), Shortcut.ENTER.getName());
        getActionMap().put(Shortcut.ENTER.getName(), new EnterKeyAction(this, Shortcut.ENTER.getName()));
    }

    static void enterPressed(InputPanel panel, ActionEvent event) {
        // Does nothing.
    }
}
