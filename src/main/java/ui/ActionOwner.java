package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class ActionOwner extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton commitButton = new JButton();

    ActionOwner() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        commitButton.addActionListener(new CommitChangesAction(this, (byte) 0));
        for (JComponent component : new JComponent[] {commitButton}) {
            add(component);
        }
        pack();
    }

    void commitChanges(ActionEvent event) {
        // Does nothing.
    }
}
