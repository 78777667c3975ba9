/*
 * Builds a panel with one button whose action events go to a ToolPanelActionListener constructed
 * with this panel; the static access$800 takes a panel and an event and ignores both.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of ToolPanelActionListener: this is its only listener.
 */
final class ToolPanel extends JPanel {

    JButton actionButton;

    ToolPanel() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new ToolPanelActionListener(this));
        setLayout(new FlowLayout());
        add(actionButton);
    }

    static void access$800(ToolPanel panel, ActionEvent e) {
        // Does nothing.
    }
}
