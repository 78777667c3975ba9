/*
 * Builds a panel holding one button and attaches a ThirdActionListener built on this panel before
 * adding the button. The static dispatchAction ignores both its arguments.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ThirdActionListener button.
 */
final class ThirdController extends JPanel {

    private final JButton actionButton = new JButton();

    ThirdController() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new ThirdActionListener(this));
        add(actionButton);
    }

    static void dispatchAction(ThirdController owner, ActionEvent event) {
        // Does nothing.
    }
}
