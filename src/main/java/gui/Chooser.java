package gui;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Combo box whose choice names the layer to load.
 */
final class Chooser extends JPanel {

    final JComboBox selector = new JComboBox();

    Chooser() {
        initComponents();
    }

    private void initComponents() {
        selector.addActionListener(new ChooserActionHandler(this));
        add(selector);
    }

    void getLayer(String name) {
        // Does nothing.
    }
}
