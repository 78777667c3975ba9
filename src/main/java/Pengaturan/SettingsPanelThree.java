package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of PanelThreeActionListener: the first commit holds only this listener of it.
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
        // The first commit holds no behaviour for this handler.
    }
}
