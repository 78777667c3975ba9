/*
 * Forwards every action event it receives to the form dialog given at construction, which handles
 * it in handleAction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class DialogActionListener implements ActionListener {
    private FormDialog dialog;
    
    DialogActionListener(FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        this.dialog.handleAction(e);
    }
}
