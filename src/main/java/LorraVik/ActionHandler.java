/*
 * Builds a panel with one private button whose action listener is a ForwardingActionListener
 * holding this panel.
 */
package LorraVik;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel whose button's actions go to handleAction (ForwardingActionListener).
 */
final class ActionHandler extends JPanel {

    private final JButton button = new JButton();

    ActionHandler() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ForwardingActionListener(this));
        add(button);
    }

    /**
     * Static; takes the panel and the event explicitly.
     */
    static void handleAction(ActionHandler handler, ActionEvent event) {
    }
}
