/*
 * Builds a panel with one button; each click reaches the static onAction through an
 * ActionButtonListener that keeps this panel as owner.
 */
package CyteLin;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ActionButtonListener button.
 */
final class ActionButtonPanel extends JPanel {

    /**
     * Created by its field initializer, so it exists before initComponents wires it.
     */
    final JButton button = new JButton();

    ActionButtonPanel() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ActionButtonListener(this));
        add(button);
    }

    static void onAction(ActionButtonPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
