package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the label that MouseTargetForwarder listens to.
 */
final class MouseTarget extends JPanel {

    private final JLabel clickLabel = new JLabel();

    MouseTarget() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new MouseTargetForwarder(this));
        add(clickLabel);
    }

    void clicked(MouseEvent event) {
        // Does nothing.
    }
}
