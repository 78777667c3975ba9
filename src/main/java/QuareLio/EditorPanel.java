package QuareLio;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel whose button's actions (ActionHandler) and label's clicks (ClickListener) go to its
 * handlers.
 */
final class EditorPanel extends JPanel {

    private final JButton button = new JButton();
    private final JLabel clickLabel = new JLabel(" ");

    EditorPanel() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ActionHandler(this));
        clickLabel.addMouseListener(new ClickListener(this));
        add(button);
        add(clickLabel);
    }

    static void handleAction(EditorPanel panel, ActionEvent event) {
        // Does nothing.
    }

    static void handleMouseClick(EditorPanel panel, MouseEvent event) {
        // Does nothing.
    }
}
