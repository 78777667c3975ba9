/*
 * A Swing action that, when fired with the command "ENTER", calls the static
 * Login_2.loginButtonActionPerformed with a null event for the stored Login_2 instance.
 */
package Login;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EnterKeyAction
        extends AbstractAction {
    private Login_2 login;

    public EnterKeyAction(Login_2 login,
                          String command) {
        super(command);
        this.login = login;
        // Stores the command under ACTION_COMMAND_KEY so events from this action carry it for the
        // check below.
        this.putValue(
                ACTION_COMMAND_KEY, command);
    }

    @Override
    public final void actionPerformed(
            ActionEvent e) {
        // Any other command does nothing.
        if (e.getActionCommand()
                .equals("ENTER")) {
            // Enter only submits while the login button is enabled
            if (this.login.loginButton
                    .isEnabled())
                Login_2.loginButtonActionPerformed(this.login,
                        null);
        }
    }
}
