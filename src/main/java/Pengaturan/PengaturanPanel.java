/*
 * Builds a panel of three buttons and a spinner, each wired to its own listener that receives this
 * panel. PengaturanPanelActionListener3 routes actionButton's events to the static handleAction
 * with the panel passed along. The other handlers likewise take the panel first, then an
 * ActionEvent, or a ChangeEvent for the spinner.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;

/**
 * Owner of PengaturanPanelActionListener, 2 and 3 and PengaturanPanelChangeListener.
 */
final class PengaturanPanel extends JPanel {

    JButton button900;
    JButton button1500;
    JButton actionButton;
    JSpinner spinner;

    PengaturanPanel() {
        initComponents();
    }

    private void initComponents() {
        button900 = new JButton();
        button1500 = new JButton();
        actionButton = new JButton();
        // A JSpinner built with no model gets an unbounded integer number model starting at 0.
        spinner = new JSpinner();

        button900.addActionListener(new PengaturanPanelActionListener(this));
        button1500.addActionListener(new PengaturanPanelActionListener2(this));
        actionButton.addActionListener(new PengaturanPanelActionListener3(this));
        // A ChangeListener fires on every change of the spinner's value, not on a click, so its
        // handler receives a ChangeEvent.
        spinner.addChangeListener(new PengaturanPanelChangeListener(this));
        setLayout(new FlowLayout());
        add(button900);
        add(button1500);
        add(actionButton);
        add(spinner);
    }

    static void handleAction(PengaturanPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void access$700(PengaturanPanel panel, ChangeEvent e) {
        // Does nothing.
    }

    static void access$900(PengaturanPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void access$1500(PengaturanPanel panel, ActionEvent e) {
        // Does nothing.
    }
}
