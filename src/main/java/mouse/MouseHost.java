package mouse;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel whose label forwards its clicks to handleClick (MouseClickForwarder).
 */
final class MouseHost extends JPanel {

    private final JLabel clickLabel = new JLabel(" ");

    MouseHost() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new MouseClickForwarder(this));
        add(clickLabel);
    }

    void handleClick(MouseEvent event) {
        // Does nothing.
    }
}
