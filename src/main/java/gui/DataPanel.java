/*
 * Builds a panel holding one button. The button's listener, DataPanelListener, is created with
 * this panel. handleDataAction is a static hook that takes the panel and the event.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the DataPanelListener button.
 */
final class DataPanel extends JPanel {

    private final JButton actionButton = new JButton();

    DataPanel() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new DataPanelListener(this));
        add(actionButton);
    }

    static void handleDataAction(DataPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
