package Login;

import util.ImageLoader;
import util.Settings;
import util.Texts;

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
        loginFrame.setIconImage(new ImageLoader().loadImage("logo64"));

        // Loaded before the thread starts, so the thread sees the current settings.
        Settings.current = Settings.load("in");

        final LoginThread loginThread;
        (loginThread = new LoginThread(loginFrame)).statusLabel = Login_2.statusLabel;
        loginThread.start();

        Login_2.passwordField.requestFocus();
        Login_2.statusLabel.setText(Texts.status);
        loginFrame.hintLabel.setText(Texts.hint);
        loginFrame.afterWindowOpened();
    }
}
