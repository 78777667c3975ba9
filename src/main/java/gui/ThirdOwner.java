package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the label that MousePressAdapter listens to.
 */
final class ThirdOwner extends JPanel {

    private final JLabel clickLabel = new JLabel();

    ThirdOwner() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new MousePressAdapter(this));
        add(clickLabel);
    }

    void onMousePressed(MouseEvent event) {
        // Does nothing.
    }
}
