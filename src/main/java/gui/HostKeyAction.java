package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Key-binding action. The name passed in is also its action command, and actionPerformed branches
 * on that string.
 */
final class HostKeyAction extends AbstractAction {

    private Host host;

    public HostKeyAction(Host host, String str) {
        super(str);
        this.host = host;
        // Events fired by this action carry the name as their command.
        putValue(Action.ACTION_COMMAND_KEY, str);
    }

    @Override // javax.swing.AbstractAction
    public final void actionPerformed(ActionEvent e) {
        String command;
        if ((command = e.getActionCommand()).equals("ESC")) {
            this.host.dialog.dispose();
        }
        // ENTER moves from the focused field to the first later field whose check passes, focusing
        // it and selecting its text so typing replaces it. If no later check passes, finishEntry
        // runs with null.
        if (command.equals("ENTER")) {
            if (this.host.focusField1.isFocusOwner()) {
                if (Host.canMoveToField2(this.host)) {
                    this.host.focusField2.requestFocus();
                    this.host.focusField2.selectAll();
                    return;
                } else if (Host.canMoveToField3(this.host)) {
                    this.host.focusField3.requestFocus();
                    this.host.focusField3.selectAll();
                    return;
                } else if (Host.canMoveToField4(this.host)) {
                    this.host.focusField4.requestFocus();
                    this.host.focusField4.selectAll();
                    return;
                } else {
                    Host.finishEntry(this.host, null);
                    return;
                }
            }
            if (this.host.focusField2.isFocusOwner()) {
                if (Host.canMoveToField3(this.host)) {
                    this.host.focusField3.requestFocus();
                    this.host.focusField3.selectAll();
                    return;
                } else if (Host.canMoveToField4(this.host)) {
                    this.host.focusField4.requestFocus();
                    this.host.focusField4.selectAll();
                    return;
                } else {
                    Host.finishEntry(this.host, null);
                    return;
                }
            }
            if (this.host.focusField3.isFocusOwner()) {
                if (Host.canMoveToField4(this.host)) {
                    this.host.focusField4.requestFocus();
                    this.host.focusField4.selectAll();
                    return;
                } else {
                    Host.finishEntry(this.host, null);
                    return;
                }
            }
            // The last field always goes straight to finishEntry. If none of the four fields owns
            // focus, ENTER does nothing.
            if (this.host.focusField4.isFocusOwner()) {
                Host.finishEntry(this.host, null);
            }
        }
    }
}
