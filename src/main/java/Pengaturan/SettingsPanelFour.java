package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of PanelFourActionListener: the first commit holds only this listener of it.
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
        // The first commit holds no behaviour for this handler.
    }
}
