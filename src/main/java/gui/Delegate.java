package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the label that DelegatingClickListener listens to.
 */
final class Delegate extends JPanel {

    private final JLabel clickLabel = new JLabel();

    Delegate() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new DelegatingClickListener(this));
        add(clickLabel);
    }

    void onMouseClick(MouseEvent event) {
        // Does nothing.
    }
}
