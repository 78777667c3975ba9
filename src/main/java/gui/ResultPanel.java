/*
 * Panel with one button registered with ResultPanelListener, which is built with this panel; the
 * static runAction hook takes the panel and an event and has an empty body.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ResultPanelListener button.
 */
final class ResultPanel extends JPanel {

    private final JButton actionButton = new JButton();

    ResultPanel() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new ResultPanelListener(this));
        add(actionButton);
    }

    static void runAction(ResultPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
