/*
 * Panel with one button whose FormTwoActionListener is created with this form. The static
 * handleAction takes the form and the event and has an empty body.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the FormTwoActionListener button.
 */
final class ParentFormTwo extends JPanel {

    final JButton button = new JButton();

    ParentFormTwo() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new FormTwoActionListener(this));
        add(button);
    }

    static void handleAction(ParentFormTwo form, ActionEvent event) {
        // Does nothing.
    }
}
