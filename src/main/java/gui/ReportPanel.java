/*
 * Panel with one button registered with ReportListener, which is built with this panel; the static
 * handleAction hook takes the panel and an event and has an empty body.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ReportListener button.
 */
final class ReportPanel extends JPanel {

    private final JButton actionButton = new JButton();

    ReportPanel() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new ReportListener(this));
        add(actionButton);
    }

    static void handleAction(ReportPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
