package gui;

import java.awt.FlowLayout;
import javax.swing.JFrame;

/**
 * Window whose closing clears the running flag.
 */
final class AppContext extends JFrame {

    AppContext() {
        initComponents();
    }

    private void initComponents() {
        addWindowListener(new CloseWindowListener(this));
        setLayout(new FlowLayout());
        pack();
    }
}
