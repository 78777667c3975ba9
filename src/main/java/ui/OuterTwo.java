package ui;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class OuterTwo extends JFrame {

    /** Components, in the order they are laid out. */
    private final JLabel firstLabel = new JLabel();
    private final JLabel secondLabel = new JLabel();

    OuterTwo() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        firstLabel.addMouseListener(new SecondMouseForwarder(this));
        secondLabel.addMouseListener(new OuterClickAdapter(this));
        for (JComponent component : new JComponent[] {firstLabel, secondLabel}) {
            add(component);
        }
        pack();
    }

    static void access$200(OuterTwo outer, MouseEvent event) {
        // Does nothing.
    }

    void onMouseClicked(MouseEvent event) {
        // Does nothing.
    }
}
