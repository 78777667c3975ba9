package gui;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the OK button and the label that PanelMouseAdapter listens to.
 */
final class MainPanel extends JPanel {

    private final JButton okButton = new JButton("OK");
    private final JLabel clickLabel = new JLabel();

    MainPanel() {
        initComponents();
    }

    private void initComponents() {
        okButton.addActionListener(new OkActionListener(this));
        add(okButton);
        clickLabel.addMouseListener(new PanelMouseAdapter(this));
        add(clickLabel);
    }

    static void dispatchAction(MainPanel owner, ActionEvent event) {
        // Does nothing.
    }

    static void dispatchClick(MainPanel owner, MouseEvent event) {
        // Does nothing.
    }
}
