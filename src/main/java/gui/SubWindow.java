/*
 * Frame with one button whose actions SubWindowActionListener, built with this frame, passes
 * unchanged to the static access$100 hook, whose body is empty.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of the SubWindowActionListener button.
 */
final class SubWindow extends JFrame {

    private final JButton actionButton = new JButton();

    SubWindow() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        actionButton.addActionListener(new SubWindowActionListener(this));
        add(actionButton);
        // pack runs after add, so the frame is sized to fit the button.
        pack();
    }

    static void access$100(SubWindow owner, ActionEvent event) {
        // Does nothing.
    }
}
