/*
 * Panel with one button whose FormOneActionListener is created with this form. The static
 * performAction takes the form and the event and has an empty body.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the FormOneActionListener button.
 */
final class ParentFormOne extends JPanel {

    final JButton button = new JButton();

    ParentFormOne() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new FormOneActionListener(this));
        add(button);
    }

    static void performAction(ParentFormOne form, ActionEvent event) {
        // Does nothing.
    }
}
