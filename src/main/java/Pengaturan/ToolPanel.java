package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of ToolPanelActionListener: the first commit holds only this listener of it.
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
        // The first commit holds no behaviour for this handler.
    }
}
