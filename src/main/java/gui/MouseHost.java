package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the label that MouseDispatcher listens to.
 */
final class MouseHost extends JPanel {

    private final JLabel clickLabel = new JLabel();

    MouseHost() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new MouseDispatcher(this));
        add(clickLabel);
    }

    void access$1700(MouseEvent event) {
        // Does nothing.
    }

    void access$1800(MouseEvent event) {
        // Does nothing.
    }
}
