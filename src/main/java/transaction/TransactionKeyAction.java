/*
 * Runs a transaction window's keyboard shortcuts by matching the action command against fixed key
 * names and calling the matching MainFrame operation. Each instance is built with one key name,
 * which it uses as its command.
 */
package transaction;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import apotek.MainFrame;
import util.ReportUtil;

public final class TransactionKeyAction extends AbstractAction {
    private MainFrame frame;

    /**
     * The text serves as both the action's name and its command, so the command checked in
     * actionPerformed is exactly this text; text that matches none of the checked keys does
     * nothing.
     */
    public TransactionKeyAction(MainFrame frame, String text) {
        super(text);
        this.frame = frame;
        putValue(Action.ACTION_COMMAND_KEY, text);
    }

    //Handle Key Event Triggered Actions
    @Override
    public final void actionPerformed(ActionEvent e) {
        String string = e.getActionCommand();

        if (string.equals("ESC")) {
            // Closing happens only if the user confirms: it clears the static active flag, hides
            // the popup and disposes the shared window.
            boolean close = ReportUtil.confirmDialog(null, "", "keluar dari transaksi " +frame.transactionNo+" ?");
            if(close){
                MainFrame.active = false;
                frame.popupWindow.setVisible(false);
                MainFrame.window.dispose();
            }
        }

        if (string.equals("ENTER")) {
            // if Submit button has been disabled and Enter key is hit, then the task is complete
            if (!frame.submitButton.isEnabled()){
                frame.finishTransaction(null);
            } else {
                if (frame.transactionField.isFocusOwner()) {
                    frame.submit(e);
                } else if (MainFrame.searchField.isFocusOwner() || MainFrame.nameField.isFocusOwner() || MainFrame.amountField.isFocusOwner() || frame.dateField.isFocusOwner() || MainFrame.typeField.isFocusOwner() || MainFrame.noteField.isFocusOwner()) {
                    frame.focusNextField();
                }
            }
        }

        if (string.equals("DELETE")) {
            frame.deleteTransaction();
        }

        if (string.equals("F1")) {
            frame.showHelp(null);
        }

        if (string.equals("F2")) {
            frame.transactionField.requestFocus();
        }

        if (string.equals("F3")) {
            frame.submit(null);
        }

        if (string.equals("F4")) {
            frame.finishTransaction(null);
        }

        if (string.equals("F5")) {
            frame.refresh(null);
        }

        if (string.equals("F6")) {
            // The cast makes the null argument resolve to the print method that takes an
            // ActionEvent.
            frame.print((ActionEvent) null);
        }

        if (string.equals("F7")) {
            frame.export(null);
        }
    }

}
