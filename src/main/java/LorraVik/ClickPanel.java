/*
 * Builds a panel with one label whose mouse listener is a ClickListener holding this panel.
 */
package LorraVik;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel whose events its listener forwards to handleClick (ClickListener).
 */
final class ClickPanel extends JPanel {

    /**
     * The single-space text gives the label a visible, clickable size.
     */
    private final JLabel clickLabel = new JLabel(" ");

    ClickPanel() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new ClickListener(this));
        add(clickLabel);
    }

    void handleClick(MouseEvent event) {
    }
}
