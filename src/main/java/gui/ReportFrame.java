/*
 * Frame with one button registered with ReportFrameListener, which is built with this frame; the
 * static handleReportAction hook takes the frame and an event and has an empty body.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of the ReportFrameListener button.
 */
final class ReportFrame extends JFrame {

    private final JButton actionButton = new JButton();

    ReportFrame() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        actionButton.addActionListener(new ReportFrameListener(this));
        add(actionButton);
        // pack runs after add, so the frame fits the button.
        pack();
    }

    static void handleReportAction(ReportFrame owner, ActionEvent event) {
        // Does nothing.
    }
}
