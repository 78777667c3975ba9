package gui;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * List in a window that a double-click closes, flagging the close as requested.
 */
final class WindowController extends JPanel {

    static Boolean closeRequested = Boolean.FALSE;
    final JDialog window = new JDialog();
    private final JList list = new JList();

    WindowController() {
        initComponents();
    }

    private void initComponents() {
        list.addMouseListener(new DoubleClickCloser(this));
        add(new JScrollPane(list));
        window.add(this);
        window.pack();
    }
}
