/*
 * Builds a frame of two buttons and two labels, and gives each its own listener constructed with
 * this frame. The frame offers four static access$ methods that take the frame and an event, plus
 * two instance mouse handlers. Every body is empty, so no event changes any state.
 */
package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class OuterOne extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    /**
     * A JLabel fires no action events, so both labels receive mouse listeners instead.
     */
    private final JLabel hoverLabel = new JLabel();
    private final JLabel pressLabel = new JLabel();

    OuterOne() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        firstButton.addActionListener(new ActionForwarder(this));
        secondButton.addActionListener(new SecondActionForwarder(this));
        hoverLabel.addMouseListener(new MouseForwarder(this));
        pressLabel.addMouseListener(new OuterMouseAdapter(this));
        for (JComponent component : new JComponent[] {firstButton, secondButton, hoverLabel,
                pressLabel}) {
            add(component);
        }
        pack();
    }

    /**
     * access$1000 and access$1500 take an ActionEvent, while access$2200 and access$2300 take a
     * MouseEvent, so each can only be handed the matching kind of event.
     */
    static void access$1000(OuterOne outer, ActionEvent event) {
        // Does nothing.
    }

    static void access$1500(OuterOne outer, ActionEvent event) {
        // Does nothing.
    }

    static void access$2200(OuterOne outer, MouseEvent event) {
        // Does nothing.
    }

    static void access$2300(OuterOne outer, MouseEvent event) {
        // Does nothing.
    }

    void onMouseClicked(MouseEvent event) {
        // Does nothing.
    }

    void onMousePressed(MouseEvent event) {
        // Does nothing.
    }
}
