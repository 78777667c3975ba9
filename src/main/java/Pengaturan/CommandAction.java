/*
 * Swing action for an OperatorFrame: ESC disposes its dialog, DELETE runs its delete handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CommandAction extends AbstractAction {

    public CommandAction(OperatorFrame parent, String command) {
        super(command);
        owner = parent;
        // Fired events then carry this string, which is matched below against ESC and DELETE; any
        // other command does nothing.
        putValue("ActionCommandKey", command);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String cmd;
        if ((cmd = e.getActionCommand()).equals("ESC")) {
            owner.dialog.dispose();
        }
        if (cmd.equals("DELETE")) {
            OperatorFrame.deleteButtonActionPerformed(owner, e);
        }
    }

    private OperatorFrame owner;
}
