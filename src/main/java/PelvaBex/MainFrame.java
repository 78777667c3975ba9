package PelvaBex;

import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Frame whose label's clicks, presses and releases go to its handlers (FrameMouseListener).
 */
final class MainFrame extends JFrame {

    private final JLabel label = new JLabel(" ");

    MainFrame() {
        initComponents();
    }

    private void initComponents() {
        label.addMouseListener(new FrameMouseListener(this));
        getContentPane().add(label);
        pack();
    }

    void onMouseClicked(MouseEvent event) {
        // Does nothing.
    }

    void onMousePressed(MouseEvent event) {
        // Does nothing.
    }

    void onMouseReleased(MouseEvent event) {
        // Does nothing.
    }
}
