/*
 * Builds a panel with one button in a flow layout, whose action listener is a
 * PanelOneActionListener built with this panel. handleFirst is static, so any caller must pass the
 * panel along with the event.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of PanelOneActionListener: this is its only listener.
 */
final class SettingsPanelOne extends JPanel {

    JButton actionButton;

    SettingsPanelOne() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new PanelOneActionListener(this));
        setLayout(new FlowLayout());
        add(actionButton);
    }

    static void handleFirst(SettingsPanelOne panel, ActionEvent e) {
        // Does nothing.
    }
}
