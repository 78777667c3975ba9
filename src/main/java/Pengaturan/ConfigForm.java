package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of Forwarder600: the first commit holds only this listener of it.
 */
final class ConfigForm extends JFrame {

    JButton actionButton;

    ConfigForm() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new Forwarder600(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    static void access$600(ConfigForm form, ActionEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
