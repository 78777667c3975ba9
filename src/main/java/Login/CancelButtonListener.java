/*
 * Passes each action event it receives, along with the stored Login_2 instance, to the static
 * Login_2.cancelButtonActionPerformed handler.
 */
package Login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelButtonListener
        implements ActionListener {
    private Login_2 login;

    CancelButtonListener(Login_2 login) {
        this.login = login;
    }

    @Override
    public final void actionPerformed(
            ActionEvent e) {
        Login_2.cancelButtonActionPerformed(this.login, e);
    }
}
