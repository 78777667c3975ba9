/*
 * Builds a panel with four buttons. Each button gets its own listener object that holds this
 * panel, and ENTER anywhere in the focused window is bound to an EnterKeyAction for the panel. The
 * panel's handleAction and its four static access methods take the event but have empty bodies.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Owner of the four ActionForwarder buttons and the ENTER key (EnterKeyAction).
 */
final class ActionHost extends JPanel {

    final JButton button3400 = new JButton();
    final JButton button3800 = new JButton();
    final JButton button6000 = new JButton();
    final JButton button7900 = new JButton();

    ActionHost() {
        initComponents();
    }

    private void initComponents() {
        button3400.addActionListener(new ActionForwarder3400(this));
        button3800.addActionListener(new ActionForwarder3800(this));
        button6000.addActionListener(new ActionForwarder6000(this));
        button7900.addActionListener(new ActionForwarder7900(this));
        // WHEN_IN_FOCUSED_WINDOW fires the binding while any component of the window has focus,
        // not only this panel. The action map below must use the same "ENTER" name.
        getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"), "ENTER");
        getActionMap().put("ENTER", new EnterKeyAction(this, "ENTER"));
        add(button3400);
        add(button3800);
        add(button6000);
        add(button7900);
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }

    static void access$3400(ActionHost owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$3800(ActionHost owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$6000(ActionHost owner, ActionEvent event) {
        // Does nothing.
    }

    static void access$7900(ActionHost owner, ActionEvent event) {
        // Does nothing.
    }
}
