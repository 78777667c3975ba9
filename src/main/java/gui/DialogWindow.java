/*
 * Builds a dialog that registers a WindowOpenListener created with itself, then sets FlowLayout
 * and packs. onWindowOpen receives the window event.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;

/**
 * Dialog whose opening WindowOpenListener forwards.
 */
final class DialogWindow extends JDialog {

    DialogWindow() {
        initComponents();
    }

    private void initComponents() {
        addWindowListener(new WindowOpenListener(this));
        setLayout(new FlowLayout());
        pack();
    }

    void onWindowOpen(WindowEvent event) {
        // Does nothing.
    }
}
