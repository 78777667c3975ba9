/*
 * Builds a packed frame with one unlabeled button, whose action events go to a
 * ProfileActionListener constructed with this frame.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of ProfileActionListener: this is its only listener.
 */
final class ProfileFrame extends JFrame {

    JButton actionButton;

    ProfileFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new ProfileActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        // Sizes the frame to its layout's preferred size, so it is just large enough for the one
        // button.
        pack();
    }

    void onProfileAction(ActionEvent e) {
        // Does nothing.
    }
}
