/*
 * Forwards each Swing action event unchanged to its CommandPanel, whose processUserCommand decides
 * what the command does.
 */
package PelvaBex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommandListener implements ActionListener {

    private CommandPanel owner;

    CommandListener(CommandPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.processUserCommand(event);
    }
}
