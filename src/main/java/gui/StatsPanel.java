/*
 * Panel with one button registered with StatsPanelListener, which is built with this panel; the
 * static handleStatsAction hook takes the panel and an event and has an empty body.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the StatsPanelListener button.
 */
final class StatsPanel extends JPanel {

    private final JButton actionButton = new JButton();

    StatsPanel() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new StatsPanelListener(this));
        add(actionButton);
    }

    static void handleStatsAction(StatsPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
