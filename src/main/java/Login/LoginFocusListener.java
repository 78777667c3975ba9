package Login;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

// Clears the "Master" placeholder on focus and restores it when the field is left empty.
final class LoginFocusListener
        implements FocusListener {

    private Login_2 loginFrame;


    LoginFocusListener(Login_2 loginFrame) {
        this.loginFrame = loginFrame;
    }

    @Override
    public final void focusGained(FocusEvent focusEvent) {
        // Only the exact placeholder is cleared; any typed text stays.
        if (loginFrame.passwordField.getText()
                .equals("Master")) {
            loginFrame.passwordField.setText("");
        }
    }

    @Override
    public final void focusLost(FocusEvent focusEvent) {
        // Only a completely empty field gets the placeholder back; whitespace is kept.
        if (loginFrame.passwordField.getText()
                .equals("")) {
            loginFrame.passwordField.setText("Master");
        }
    }
}
