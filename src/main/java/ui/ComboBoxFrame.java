package ui;
import java.awt.Component;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class ComboBoxFrame
        extends JFrame {

    /** The panel whose child panels hold the option combo boxes. */
    static JPanel optionsPanel = new JPanel();

    // Runs when an option combo box changes.
    static void applySelection() {
        // Does nothing.
    }

    // Registers the selection listener on every combo box held by the panels of optionsPanel.
    static void attachComboBoxListeners(ComboBoxFrame frame) {
        Component[] components;
        int length = (components = optionsPanel.getComponents()).length;
        for (int i = 0; i < length; i++) {
            Component component;
            Component[] components1;
            // Every child of optionsPanel must be a JPanel, or this cast throws
            // ClassCastException.
            int length1 = (components1 = ((JPanel) (component = components[i])).getComponents()).length;
            for (int i1 = 0; i1 < length1; i1++) {
                Component component1;
                // Only direct children are checked, so deeper combo boxes get no listener; each
                // call adds another listener.
                if ((component1 = components1[i1]) instanceof JComboBox) {
                    ((JComboBox) component1)
                            .addActionListener(event -> applySelection());
                }
            }
        }
    }
}
