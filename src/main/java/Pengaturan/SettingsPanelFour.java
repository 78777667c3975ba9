/*
 * Builds a panel with one button in a flow layout, whose action listener is a
 * PanelFourActionListener built with this panel. handleFourth is static, so any caller must pass
 * the panel along with the event.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of PanelFourActionListener: this is its only listener.
 */
final class SettingsPanelFour extends JPanel {

    JButton actionButton;

    SettingsPanelFour() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new PanelFourActionListener(this));
        setLayout(new FlowLayout());
        add(actionButton);
    }

    static void handleFourth(SettingsPanelFour panel, ActionEvent e) {
        // Does nothing.
    }
}
