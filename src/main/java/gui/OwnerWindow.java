/*
 * Frame with one button registered with OwnerActionListener, which is built with this frame; the
 * static handleAction hook takes the frame and an event and has an empty body.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of the OwnerActionListener button.
 */
final class OwnerWindow extends JFrame {

    private final JButton actionButton = new JButton();

    OwnerWindow() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        actionButton.addActionListener(new OwnerActionListener(this));
        add(actionButton);
        // pack runs after add, so the frame is sized to the button.
        pack();
    }

    static void handleAction(OwnerWindow owner, ActionEvent event) {
        // Does nothing.
    }
}
