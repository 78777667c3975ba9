/*
 * Panel with one button registered with SecondActionListener, which is built with this panel; the
 * static dispatchAction hook takes the panel and an event and has an empty body.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the SecondActionListener button.
 */
final class SecondController extends JPanel {

    private final JButton actionButton = new JButton();

    SecondController() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new SecondActionListener(this));
        add(actionButton);
    }

    static void dispatchAction(SecondController owner, ActionEvent event) {
        // Does nothing.
    }
}
