/*
 * Builds a panel with one list whose mouse events go to a MouseForwarder given this panel as
 * owner.
 */
package CyteLin;

import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPanel;

/**
 * Owner of the MouseForwarder list.
 */
final class ListPanel extends JPanel {

    final JList<Object> list = new JList<>();

    ListPanel() {
        initComponents();
    }

    private void initComponents() {
        list.addMouseListener(new MouseForwarder(this));
        add(list);
    }

    /**
     * Static, taking the owning panel and the mouse event.
     */
    static void access$2600(ListPanel owner, MouseEvent event) {
        // Does nothing.
    }
}
