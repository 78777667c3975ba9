package gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Window that loads its data in the background (BackgroundTask) behind a wait cursor, with the
 * button and label whose listeners forward here.
 */
final class ActionTarget extends JFrame {

    final JPanel panel = new JPanel();
    private final JButton actionButton = new JButton();
    private final JLabel clickLabel = new JLabel();

    ActionTarget() {
        initComponents();
        panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new BackgroundTask(this).execute();
    }

    private void initComponents() {
        actionButton.addActionListener(new ActionTargetForwarder(this));
        clickLabel.addMouseListener(new SecondClickForwarder(this));
        panel.add(actionButton);
        panel.add(clickLabel);
        add(panel);
        pack();
    }

    void action(ActionEvent event) {
        // Does nothing.
    }

    void click(MouseEvent event) {
        // Does nothing.
    }

    void loadData() {
        // Does nothing.
    }

    void showResult() {
        // Does nothing.
    }
}
