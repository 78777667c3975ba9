/*
 * Builds a frame with three buttons, each wired to its own listener constructed with this window,
 * and takes over the close box. Closing the window runs only WindowClosingAdapter, because the
 * frame's own close action is switched off.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Window that shows "Menutup aplikasi !" and ends the program when closed (WindowClosingAdapter).
 */
final class MainWindow extends JFrame {

    JButton btnTabelSistem;
    JButton jButton1;
    JButton btnWindowControl;
    /**
     * Holds a reference to this same window, set during construction.
     */
    JFrame JOPTION_FRAME;

    MainWindow() {
        initComponents();
    }

    private void initComponents() {
        btnTabelSistem = new JButton();
        jButton1 = new JButton();
        btnWindowControl = new JButton();
        // Assigned before any listener is registered, so the field is already set when any later
        // event runs.
        JOPTION_FRAME = this;

        btnTabelSistem.addActionListener(new MainActionListenerOne(this));
        jButton1.addActionListener(new MainActionListenerTwo(this));
        btnWindowControl.addActionListener(new MainActionListenerThree(this));
        // A JFrame hides itself on close by default. DO_NOTHING_ON_CLOSE leaves closing entirely
        // to the window listener added next.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowClosingAdapter(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(btnTabelSistem);
        getContentPane().add(jButton1);
        getContentPane().add(btnWindowControl);
        pack();
    }

    void btnTabelSistem_actionPerformed(ActionEvent e) {
        // Does nothing.
    }

    void jButton1_actionPerformed(ActionEvent e) {
        // Does nothing.
    }

    void btnWindowControl_actionPerformed(ActionEvent e) {
        // Does nothing.
    }
}
