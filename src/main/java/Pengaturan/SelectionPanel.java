package Pengaturan;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Owner of SelectionActionListener: a combo box whose chosen item is handed on as text.
 */
final class SelectionPanel extends JPanel {

    JComboBox comboBox;

    SelectionPanel() {
        initComponents();
    }

    private void initComponents() {
        comboBox = new JComboBox();

        comboBox.addActionListener(new SelectionActionListener(this));
        setLayout(new FlowLayout());
        add(comboBox);
    }

    void onSelectionChanged(String selection) {
        // Does nothing.
    }
}
