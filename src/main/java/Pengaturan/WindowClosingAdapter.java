/*
 * On a window-closing request, shows an information message and then terminates the JVM.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

final class WindowClosingAdapter
        extends WindowAdapter {

    WindowClosingAdapter(MainWindow outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        JOptionPane.showMessageDialog(outer.JOPTION_FRAME.getLayeredPane(), "Menutup aplikasi !", "",
                JOptionPane.INFORMATION_MESSAGE);
        // The message dialog is modal, so exit with status 0 runs only after the user dismisses
        // it.
        System.exit(0);
    }

    private MainWindow outer;
}
