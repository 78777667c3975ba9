/*
 * Builds a packed frame holding one button whose actions go to a WindowActionForwarder made for
 * this frame.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of the WindowActionForwarder button.
 */
final class ActionWindow extends JFrame {

    private final JButton actionButton = new JButton();

    ActionWindow() {
        initComponents();
    }

    private void initComponents() {
        // With FlowLayout the button keeps its preferred size, instead of being stretched over the
        // content pane by the default BorderLayout.
        setLayout(new FlowLayout());
        actionButton.addActionListener(new WindowActionForwarder(this));
        add(actionButton);
        pack();
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
