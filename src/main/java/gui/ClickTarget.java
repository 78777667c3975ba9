package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the label that TargetClickForwarder listens to.
 */
final class ClickTarget extends JPanel {

    private final JLabel clickLabel = new JLabel();

    ClickTarget() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new TargetClickForwarder(this));
        add(clickLabel);
    }

    void click(MouseEvent event) {
        // Does nothing.
    }
}
