package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

/**
 * Settings window with a "Default"/"Custom" preset chooser (PresetActionListener); a Custom preset is
 * read through ConfigFile.
 */
final class SettingsWindow extends JFrame {

    /** The preset file last applied, and the one of the "Default" preset. */
    static String customPath = "";
    static String defaultPath = "";
    
    JComboBox presetBox;
    JButton firstButton;
    JButton secondButton;
    JButton thirdButton;
    JButton actionButton;
    JButton applyButton;
    JButton resetButton;

    SettingsWindow() {
        initComponents();
    }

    private void initComponents() {
        presetBox = new JComboBox(new String[]{"Default", "Custom"});
        firstButton = new JButton();
        secondButton = new JButton();
        thirdButton = new JButton();
        actionButton = new JButton();
        applyButton = new JButton();
        resetButton = new JButton("Reset");

        presetBox.addActionListener(new PresetActionListener(this, customPath));
        firstButton.addActionListener(new FirstActionListener(this));
        secondButton.addActionListener(new SecondActionListener(this));
        thirdButton.addActionListener(new ThirdActionListener(this));
        actionButton.addActionListener(new SettingsWindowListener(this));
        applyButton.addActionListener(new SettingsApplyListener(this));
        resetButton.addActionListener(new ResetAction(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(presetBox);
        getContentPane().add(firstButton);
        getContentPane().add(secondButton);
        getContentPane().add(thirdButton);
        getContentPane().add(actionButton);
        getContentPane().add(applyButton);
        getContentPane().add(resetButton);
        pack();
    }

    void apply(String preset) {
        // Does nothing.
    }

    void resetCustom() {
        // Does nothing.
    }

    // Reset: this window has no fields to empty.
    void resetActionPerformed(ActionEvent e) {
        // Does nothing.
    }

    static void handleAction(SettingsWindow window, ActionEvent e) {
        // Does nothing.
    }

    static void handleApply(SettingsWindow window, ActionEvent e) {
        // Does nothing.
    }

    static void access$5400(SettingsWindow window, ActionEvent e) {
        // Does nothing.
    }

    static void access$6800(SettingsWindow window, ActionEvent e) {
        // Does nothing.
    }

    static void access$7700(SettingsWindow window, ActionEvent e) {
        // Does nothing.
    }
}
