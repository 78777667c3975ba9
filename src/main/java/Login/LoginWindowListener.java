/*
 * When the window opens, sets the frame icon, starts a LoginThread reporting to the shared title
 * label, focuses the password field and sets status and hint texts.
 */
package Login;

import util.Texts;
import utils.FormatUtils;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class LoginWindowListener
        extends WindowAdapter {

    private Login_2 loginFrame;

    LoginWindowListener(Login_2 loginFrame) {
        this.loginFrame = loginFrame;
    }

    @Override
    public final void windowClosing(WindowEvent evt) {
    }

    @Override
    public final void windowOpened(WindowEvent wEvt) {
        loginFrame.setIconImage(new FormatUtils().loadIcon("logo64"));

        LoginThread loginThread = new LoginThread(loginFrame);
        // Assigned before start() so the thread has its label when it begins running.
        loginThread.statusLabel = Login_2.appTitleLabel;
        loginThread.start();

        loginFrame.passwordField.requestFocus();
        Login_2.appTitleLabel.setText(Texts.status);
        loginFrame.modeLabel.setText(Texts.hint);
        loginFrame.afterWindowOpened();
    }
}
