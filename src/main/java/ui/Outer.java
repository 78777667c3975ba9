/*
 * Builds a frame of three buttons and a label whose events come back into it. Each button's action
 * listener passes its event unchanged to doAction1, doAction2 or doAction3, and the label's mouse
 * adapter passes only clicks to doMouseClick. All four handlers have empty bodies, so pressing or
 * clicking changes nothing.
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
final class Outer extends JFrame {

    /** Components, in the order they are laid out. */
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();
    private final JLabel clickLabel = new JLabel();

    Outer() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        firstButton.addActionListener(new OuterFirstActionListener(this));
        secondButton.addActionListener(new OuterSecondActionListener(this));
        thirdButton.addActionListener(new OuterThirdActionListener(this));
        clickLabel.addMouseListener(new OuterMouseClickAdapter(this));
        // FlowLayout places components in the order they are added, so the order of this array is
        // the order they appear on screen.
        for (JComponent component : new JComponent[] {firstButton, secondButton, thirdButton,
                clickLabel}) {
            add(component);
        }
        // pack must come after the adds, or the frame is sized for an empty content pane.
        pack();
    }

    void doAction1(ActionEvent event) {
        // Does nothing.
    }

    void doAction2(ActionEvent event) {
        // Does nothing.
    }

    void doAction3(ActionEvent event) {
        // Does nothing.
    }

    void doMouseClick(MouseEvent event) {
        // Does nothing.
    }
}
