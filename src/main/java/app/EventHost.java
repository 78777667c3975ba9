/*
 * Builds a panel with two buttons, each given a listener that holds this panel. The panel's
 * onPrimaryAction and onTertiaryAction take the event but have empty bodies.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the PrimaryActionListener and TertiaryActionListener buttons.
 */
final class EventHost extends JPanel {

    final JButton primaryButton = new JButton();
    final JButton tertiaryButton = new JButton();

    EventHost() {
        initComponents();
    }

    private void initComponents() {
        // The listeners keep a reference to this panel, which is still being constructed.
        primaryButton.addActionListener(new PrimaryActionListener(this));
        tertiaryButton.addActionListener(new TertiaryActionListener(this));
        add(primaryButton);
        add(tertiaryButton);
    }

    void onPrimaryAction(ActionEvent event) {
        // Does nothing.
    }

    void onTertiaryAction(ActionEvent event) {
        // Does nothing.
    }
}
