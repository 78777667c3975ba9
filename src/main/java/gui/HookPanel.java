package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the label that ClickAdapter listens to.
 */
final class HookPanel extends JPanel {

    private final JLabel clickLabel = new JLabel();

    HookPanel() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new ClickAdapter(this));
        add(clickLabel);
    }

    void handleClick(MouseEvent event) {
        // Does nothing.
    }
}
