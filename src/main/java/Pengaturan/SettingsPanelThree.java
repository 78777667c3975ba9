/*
 * Builds a panel with one button in a flow layout, whose action listener is a
 * PanelThreeActionListener built with this panel. handleThird is static, so any caller must pass
 * the panel along with the event.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of PanelThreeActionListener: this is its only listener.
 */
final class SettingsPanelThree extends JPanel {

    JButton actionButton;

    SettingsPanelThree() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new PanelThreeActionListener(this));
        setLayout(new FlowLayout());
        add(actionButton);
    }

    static void handleThird(SettingsPanelThree panel, ActionEvent e) {
        // Does nothing.
    }
}
