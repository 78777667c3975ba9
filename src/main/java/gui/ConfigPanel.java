package gui;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Combo box whose choice is shown in the text field.
 */
final class ConfigPanel extends JPanel {

    final JComboBox comboBox = new JComboBox();
    final JTextField textField = new JTextField(20);

    ConfigPanel() {
        initComponents();
    }

    private void initComponents() {
        comboBox.addActionListener(new ConfigComboListener(this));
        add(comboBox);
        add(textField);
    }
}
