package gui;

import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the two labels that ClickForwarderA and ClickForwarderB listen to.
 */
final class ClickOwner extends JPanel {

    private final JLabel firstLabel = new JLabel();
    private final JLabel otherLabel = new JLabel();

    ClickOwner() {
        initComponents();
    }

    private void initComponents() {
        firstLabel.addMouseListener(new ClickForwarderA(this));
        add(firstLabel);
        otherLabel.addMouseListener(new ClickForwarderB(this));
        add(otherLabel);
    }

    void onMouseClicked(MouseEvent event) {
        // Does nothing.
    }

    void onOtherMouseClicked(MouseEvent event) {
        // Does nothing.
    }
}
