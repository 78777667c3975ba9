/*
 * Panel holding two buttons whose action listeners are built in initComponents with this panel as
 * their owner. The two static access methods take a panel and an event and have empty bodies.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the FirstListener and FourthListener buttons.
 */
final class Host extends JPanel {

    final JButton firstButton = new JButton();
    final JButton fourthButton = new JButton();

    Host() {
        initComponents();
    }

    private void initComponents() {
        firstButton.addActionListener(new FirstListener(this));
        fourthButton.addActionListener(new FourthListener(this));
        add(firstButton);
        add(fourthButton);
    }

    static void access$5300(Host host, ActionEvent event) {
        // Does nothing.
    }

    static void access$1800(Host host, ActionEvent event) {
        // Does nothing.
    }
}
