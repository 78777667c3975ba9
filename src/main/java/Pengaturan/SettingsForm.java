/*
 * Builds a frame with three buttons in a flow layout, each given its own listener object
 * constructed with this frame. The three static access methods take the frame as an explicit
 * argument, so a caller needs only a frame reference to call them.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of ActionHandlerTwo, Forwarder1400 and Forwarder3400.
 */
final class SettingsForm extends JFrame {

    JButton button500;
    JButton button1400;
    JButton button3400;

    SettingsForm() {
        initComponents();
    }

    private void initComponents() {
        button500 = new JButton();
        button1400 = new JButton();
        button3400 = new JButton();

        button500.addActionListener(new ActionHandlerTwo(this));
        button1400.addActionListener(new Forwarder1400(this));
        button3400.addActionListener(new Forwarder3400(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(button500);
        getContentPane().add(button1400);
        getContentPane().add(button3400);
        // pack comes after all the adds so the frame is sized to fit the three buttons; a button
        // added later would not resize it.
        pack();
    }

    static void access$500(SettingsForm form, ActionEvent e) {
        // Does nothing.
    }

    static void access$1400(SettingsForm form, ActionEvent e) {
        // Does nothing.
    }

    static void access$3400(SettingsForm form, ActionEvent e) {
        // Does nothing.
    }
}
