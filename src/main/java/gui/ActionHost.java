/*
 * Builds a panel with two buttons, each given its own listener built with this panel:
 * ActionDelegateA on the first and HostActionDispatcher on the second. access$1500 is static and
 * takes the host as an argument, while access$8400 is an instance method.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ActionDelegateA and HostActionDispatcher buttons.
 */
final class ActionHost extends JPanel {

    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();

    ActionHost() {
        initComponents();
    }

    private void initComponents() {
        firstButton.addActionListener(new ActionDelegateA(this));
        add(firstButton);
        secondButton.addActionListener(new HostActionDispatcher(this));
        add(secondButton);
    }

    static void access$1500(ActionHost host, ActionEvent event) {
        // Does nothing.
    }

    void access$8400(ActionEvent event) {
        // Does nothing.
    }
}
