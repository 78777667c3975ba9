package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the label that MouseForwarder listens to.
 */
final class MouseOwner extends JPanel {

    private final JLabel clickLabel = new JLabel();

    MouseOwner() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new MouseForwarder(this));
        add(clickLabel);
    }

    void clicked(MouseEvent event) {
        // Does nothing.
    }
}
