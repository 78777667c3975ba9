/*
 * A window with one button whose actions a ForwardingListener, given this window, passes on.
 * handleAction has an empty body.
 */
package toolbox;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Toolbox window whose button forwards its actions to handleAction (ForwardingListener).
 */
final class ToolboxWindow extends JFrame {

    private final JButton button = new JButton();

    ToolboxWindow() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ForwardingListener(this));
        JPanel panel = new JPanel();
        panel.add(button);
        getContentPane().add(panel);
        // Sizes the window to fit the single button.
        pack();
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
