/*
 * Swing action that resets the held DisplayHarga's search text when fired with command "F5".
 */
package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class F5Action extends AbstractAction {

    private DisplayHarga doF5;

    public F5Action(DisplayHarga pos, String actionCommand) {
        super(actionCommand);
        doF5 = pos;
        this.putValue(javax.swing.Action.ACTION_COMMAND_KEY, actionCommand);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Events carrying any other command string do nothing.
        if (e.getActionCommand().equals("F5")) {
            doF5.resetSearchText();
        }
    }
}
