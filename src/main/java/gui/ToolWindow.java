/*
 * Builds a frame with a flow layout and one button. ToolWindowActionListener passes each of the
 * button's action events, together with this frame, to access$5900, which ignores them.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of the ToolWindowActionListener button.
 */
final class ToolWindow extends JFrame {

    private final JButton actionButton = new JButton();

    ToolWindow() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        actionButton.addActionListener(new ToolWindowActionListener(this));
        add(actionButton);
        // pack runs last so the frame is sized to fit the button already added.
        pack();
    }

    static void access$5900(ToolWindow owner, ActionEvent event) {
        // Does nothing.
    }
}
