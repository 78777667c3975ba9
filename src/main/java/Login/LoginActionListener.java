/*
 * Forwards login button clicks to the static handler on Login_2, passing along the frame this
 * listener was built with.
 */
package Login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoginActionListener
        implements ActionListener {

    private Login_2 loginFrame;

    LoginActionListener(Login_2 loginFrame) {
        this.loginFrame = loginFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent aEvt) {
        Login_2.loginButtonActionPerformed(loginFrame, aEvt);
    }
}
