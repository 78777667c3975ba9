/*
 * Builds a frame with one theme button in a flow layout, its action listener built with this
 * frame, then packs the frame to fit; onThemeAction takes the event on this instance.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of ThemeActionListener: a window with one theme button.
 */
final class ThemeFrame extends JFrame {

    JButton themeButton;

    ThemeFrame() {
        initComponents();
    }

    private void initComponents() {
        themeButton = new JButton();
        themeButton.addActionListener(new ThemeActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(themeButton);
        pack();
    }

    void onThemeAction(ActionEvent e) {
        // Does nothing.
    }
}
