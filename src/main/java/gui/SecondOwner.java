/*
 * Panel with two buttons, each with its own listener built with this panel. OnSecondActionListener
 * calls onSecondAction and OnThirdActionListener calls onThirdAction, both instance methods with
 * empty bodies.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the OnSecondActionListener and OnThirdActionListener buttons.
 */
final class SecondOwner extends JPanel {

    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();

    SecondOwner() {
        initComponents();
    }

    private void initComponents() {
        // The pairing of button and listener class decides which handler a click reaches; swapping
        // them swaps the handlers.
        secondButton.addActionListener(new OnSecondActionListener(this));
        add(secondButton);
        thirdButton.addActionListener(new OnThirdActionListener(this));
        add(thirdButton);
    }

    void onSecondAction(ActionEvent event) {
        // Does nothing.
    }

    void onThirdAction(ActionEvent event) {
        // Does nothing.
    }
}
