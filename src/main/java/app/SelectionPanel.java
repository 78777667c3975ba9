/*
 * Panel with two combo boxes and a text field. Each combo gets its own ComboTextUpdater built with
 * this panel, so action events from either selector reach an updater that can get at both
 * selectors and the output through the panel.
 */
package app;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Two selectors and the output field that ComboTextUpdater fills from the selection.
 */
final class SelectionPanel extends JPanel {

    final JComboBox<Object> primarySelector = new JComboBox<>();
    final JComboBox<Object> secondarySelector = new JComboBox<>();
    final JTextField output = new JTextField(10);

    SelectionPanel() {
        initComponents();
    }

    private void initComponents() {
        primarySelector.addActionListener(new ComboTextUpdater(this));
        secondarySelector.addActionListener(new ComboTextUpdater(this));
        add(primarySelector);
        add(secondarySelector);
        add(output);
    }
}
