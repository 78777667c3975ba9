package LorraVik;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel whose events its listener forwards to handleClick (ClickListener).
 */
final class MainFrame extends JPanel {

    private final JLabel clickLabel = new JLabel(" ");

    MainFrame() {
        initComponents();
    }

    private void initComponents() {
        clickLabel.addMouseListener(new ClickListener(this));
        add(clickLabel);
    }

    void handleClick(MouseEvent event) {
        // The first commit holds no behaviour for it.
    }
}
