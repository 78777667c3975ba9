/*
 * Builds a panel with one label whose mouse listener is a ClickForwarder holding this panel.
 */
package LorraVik;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel whose events its listener forwards to handleClick (ClickForwarder).
 */
final class ClickHandler extends JPanel {

    /**
     * The single-space text gives the label a visible, clickable size.
     */
    private final JLabel clickLabel = new JLabel(" ");

    ClickHandler() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new ClickForwarder(this));
        add(clickLabel);
    }

    void handleClick(MouseEvent event) {
    }
}
