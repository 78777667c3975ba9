/*
 * Builds a panel holding one button whose listener, Host2ActionListener, is created with this
 * panel. The static onAction takes the panel and the event as arguments.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the Host2ActionListener button.
 */
final class Host2 extends JPanel {

    private final JButton actionButton = new JButton();

    Host2() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new Host2ActionListener(this));
        add(actionButton);
    }

    static void onAction(Host2 owner, ActionEvent event) {
        // Does nothing.
    }
}
