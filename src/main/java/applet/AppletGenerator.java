/*
 * Frame that wires two buttons to action forwarders and a label to a mouse adapter, each built
 * with this frame, then packs itself to the components' preferred sizes. All six static access
 * methods accept the frame and an event and have empty bodies.
 */
package applet;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Window with two buttons (OuterActionForwarderA, OuterActionForwarderB) and a label whose clicks,
 * hovering and releases go to its handlers (OuterMouseAdapter).
 */
final class AppletGenerator extends JFrame {

    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    /**
     * The text is a single space rather than empty so the label keeps a non-zero height when
     * packed and can still be hovered and clicked.
     */
    private final JLabel hoverLabel = new JLabel(" ");

    AppletGenerator() {
        initComponents();
    }

    private void initComponents() {
        firstButton.addActionListener(new OuterActionForwarderA(this));
        secondButton.addActionListener(new OuterActionForwarderB(this));
        hoverLabel.addMouseListener(new OuterMouseAdapter(this));
        JPanel panel = new JPanel();
        panel.add(firstButton);
        panel.add(secondButton);
        panel.add(hoverLabel);
        getContentPane().add(panel);
        // pack runs after the panel is added so that the frame sizes itself to the buttons and
        // label, not to an empty content pane.
        pack();
    }

    static void access$5200(AppletGenerator owner, ActionEvent event) {
    }

    static void access$3200(AppletGenerator owner, ActionEvent event) {
    }

    static void access$800(AppletGenerator owner, MouseEvent event) {
    }

    static void access$900(AppletGenerator owner, MouseEvent event) {
    }

    static void access$1000(AppletGenerator owner, MouseEvent event) {
    }

    static void access$1100(AppletGenerator owner, MouseEvent event) {
    }
}
