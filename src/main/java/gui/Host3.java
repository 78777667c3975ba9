/*
 * Builds a panel holding one button whose listener, Host3ActionListener, is created with this
 * panel. The static onAction takes the panel and the event as arguments.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the Host3ActionListener button.
 */
final class Host3 extends JPanel {

    private final JButton actionButton = new JButton();

    Host3() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new Host3ActionListener(this));
        add(actionButton);
    }

    static void onAction(Host3 owner, ActionEvent event) {
        // Does nothing.
    }
}
