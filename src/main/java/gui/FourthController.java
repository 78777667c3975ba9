/*
 * Builds a panel holding one button whose listener, FourthActionListener, is created with this
 * panel. The static dispatchAction takes the panel and the event as separate arguments.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the FourthActionListener button.
 */
final class FourthController extends JPanel {

    private final JButton actionButton = new JButton();

    FourthController() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new FourthActionListener(this));
        add(actionButton);
    }

    static void dispatchAction(FourthController owner, ActionEvent event) {
        // Does nothing.
    }
}
