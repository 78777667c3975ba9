/*
 * Builds a panel with one button in a flow layout carrying two listeners built with this panel, an
 * action listener and a mouse listener, so one click reaches both. The static handleSecond and
 * handlePressed take the panel explicitly, for action and mouse events respectively.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of PanelTwoActionListener and SecondMouseListener.
 */
final class SettingsPanelTwo extends JPanel {

    JButton actionButton;

    SettingsPanelTwo() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new PanelTwoActionListener(this));
        actionButton.addMouseListener(new SecondMouseListener(this));
        setLayout(new FlowLayout());
        add(actionButton);
    }

    static void handleSecond(SettingsPanelTwo panel, ActionEvent e) {
        // Does nothing.
    }

    static void handlePressed(SettingsPanelTwo panel, MouseEvent e) {
        // Does nothing.
    }
}
