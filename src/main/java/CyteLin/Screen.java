/*
 * Builds a panel with one label whose mouse events go to a ClickListener holding this panel;
 * handleClick takes the raw MouseEvent.
 */
package CyteLin;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the ClickListener label.
 */
final class Screen extends JPanel {

    final JLabel label = new JLabel();

    Screen() {
        initComponents();
    }

    private void initComponents() {
        label.addMouseListener(new ClickListener(this));
        add(label);
    }

    void handleClick(MouseEvent event) {
        // Does nothing.
    }
}
