/*
 * Builds a panel holding one 40-column input line and binds its Enter key to an EnterKeyAction
 * created with this panel.
 */
package console;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Console input line: Enter submits it (EnterKeyAction).
 */
final class Console extends JPanel {

    final JTextField inputField = new JTextField(40);

    Console() {
        initComponents();
    }

    private void initComponents() {
        // The field's default input map applies only while the field has focus, so Enter reaches
        // the action only from this line.
        inputField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTER");
        inputField.getActionMap().put("ENTER", new EnterKeyAction(this, "ENTER"));
        add(inputField);
    }

    void submit(ActionEvent event) {
    }
}
