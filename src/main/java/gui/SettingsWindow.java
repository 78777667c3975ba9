package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Settings window with its Simpan button.
 */
final class SettingsWindow extends JFrame {

    private final JButton saveButton = new JButton("Simpan");
    private final JButton actionButton = new JButton();

    SettingsWindow() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        saveButton.addActionListener(new SettingsSaveListener(this));
        add(saveButton);
        actionButton.addActionListener(new SettingsWindowListener(this));
        add(actionButton);
        pack();
    }

    void handleSave(ActionEvent event) {
        // Does nothing: the window holds no fields to store.
    }

    static void handleAction(SettingsWindow owner, ActionEvent event) {
        // Does nothing.
    }
}
