/*
 * Builds a panel holding one button whose listener, FirstActionListener, is created with this
 * panel. The static dispatchAction takes the panel and the event as separate arguments.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the FirstActionListener button.
 */
final class FirstController extends JPanel {

    private final JButton actionButton = new JButton();

    FirstController() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new FirstActionListener(this));
        add(actionButton);
    }

    static void dispatchAction(FirstController owner, ActionEvent event) {
        // Does nothing.
    }
}
