package mouse;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel whose label forwards its clicks to handleMouseClick (PrimaryMouseClickForwarder).
 */
final class PrimaryHost extends JPanel {

    private final JLabel clickLabel = new JLabel(" ");

    PrimaryHost() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new PrimaryMouseClickForwarder(this));
        add(clickLabel);
    }

    void handleMouseClick(MouseEvent event) {
        // Does nothing.
    }
}
