/*
 * Builds a panel with one button whose action listener is an ActionRelay holding this panel.
 */
package CyteLin;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ActionRelay button.
 */
final class Owner extends JPanel {

    /**
     * Exists before initComponents runs, since field initializers precede the constructor body.
     */
    final JButton button = new JButton();

    Owner() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ActionRelay(this));
        add(button);
    }

    void dispatchAction(ActionEvent event) {
        // Does nothing.
    }
}
