/*
 * A key action that tells keys apart by action command. DELETE clears the window's input. ENTER,
 * only while MainWindow's input field has focus, stores that text, sets textEntered to 1 and then
 * calls submit.
 */
package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

final class MainWindowKeyAction
extends AbstractAction {

    private MainWindow window;

    public MainWindowKeyAction(MainWindow window, String s) {

        super(s);

        this.window = window;
        // Making the name the command is what lets actionPerformed compare it with "DELETE" and
        // "ENTER".
        putValue(Action.ACTION_COMMAND_KEY, s);
    }

    public final void actionPerformed(ActionEvent event) {
        String actionCommand = event.getActionCommand();
        if (actionCommand.equals("DELETE")) {
            window.clearInput();
        }
        if (actionCommand.equals("ENTER") && MainWindow.inputField.isFocusOwner()) {
            // store input
            MainWindow.savedText = MainWindow.inputField.getText();
            MainWindow.textEntered = 1;
            MainWindow.submit();
        }
    }
}
