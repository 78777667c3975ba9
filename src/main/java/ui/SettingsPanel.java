package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel whose check box enables, or disables and clears, its text field (CheckBoxToggleListener);
 * nothing opens it.
 */
final class SettingsPanel extends JPanel {

    /** Components, in the order they are laid out. */
    final JCheckBox checkBox = new JCheckBox();
    final JTextField textField = new JTextField(10);
    private final JButton button = new JButton();

    SettingsPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        checkBox.addActionListener(new CheckBoxToggleListener(this));
        button.addActionListener(new SettingsPanelActionListener(this));
        for (JComponent component : new JComponent[] {checkBox, textField, button}) {
            add(component);
        }
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
