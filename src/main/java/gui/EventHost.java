/*
 * Builds a panel with two buttons, each added right after its listener is attached. The first
 * button gets an ActionDelegateB and the second an ActionDelegateC, both created with this panel.
 * The two static methods each take the panel and an action event.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ActionDelegateB and ActionDelegateC buttons.
 */
final class EventHost extends JPanel {

    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();

    EventHost() {
        initComponents();
    }

    private void initComponents() {
        firstButton.addActionListener(new ActionDelegateB(this));
        add(firstButton);
        secondButton.addActionListener(new ActionDelegateC(this));
        add(secondButton);
    }

    static void access$8200(EventHost host, ActionEvent event) {
        // Does nothing.
    }

    static void access$5800(EventHost host, ActionEvent event) {
        // Does nothing.
    }
}
