package Login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener
        implements ActionListener {
    private Login_2 login;

    ForwardingActionListener(Login_2 login) {
        this.login = login;
    }

    @Override
    public final void actionPerformed(
            ActionEvent e) {
        // Passes each event unchanged to the form; nothing is filtered here.
        Login_2.access$500(this.login, e);
    }
}
