/*
 * Frame with one button. WindowHandler receives the frame's window events, and OuterActionHandler
 * receives the button's actions. Both are built with this frame and call its two static hooks,
 * whose bodies are empty.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Window whose opening and button OuterActionHandler and WindowHandler forward.
 */
final class OtherOuter extends JFrame {

    private final JButton actionButton = new JButton();

    OtherOuter() {
        initComponents();
    }

    private void initComponents() {
        // Registered in the constructor, before the frame can be shown, so the first opening event
        // can reach the handler.
        addWindowListener(new WindowHandler(this));
        setLayout(new FlowLayout());
        actionButton.addActionListener(new OuterActionHandler(this));
        add(actionButton);
        // pack runs after add, so the frame takes the button's preferred size under FlowLayout.
        pack();
    }

    static void handleActionPerformed(OtherOuter owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleWindowOpened(OtherOuter owner, WindowEvent event) {
        // Does nothing.
    }
}
