package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.WindowConstants;

/**
 * Owner of a list whose Enter key and double click both run onAction, and of a button that runs
 * handleAction; nothing opens it.
 */
final class ActionTarget extends JFrame {

    /** Components, in the order they are laid out. */
    private final JList<String> list = new JList<>();
    private final JButton button = new JButton();

    ActionTarget() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        list.getInputMap().put(KeyAction.ENTER.getKeyStroke(), KeyAction.ENTER.getName());
        list.getActionMap().put(KeyAction.ENTER.getName(), new ActionCommand(this));
        list.addMouseListener(new MouseClickAdapter(this));
        button.addActionListener(new ActionHandler(this));
        for (JComponent component : new JComponent[] {list, button}) {
            add(component);
        }
        pack();
    }

    void onAction(ActionEvent event) {
        // Does nothing.
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
