package RenroNex;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/**
 * Progress window: a green progress bar (GreenProgressBarUI), a button (ProgressActionListener)
 * and a text field whose edits it is told of (ProgressDocumentListener).
 */
final class ProgressWindow extends JFrame {

    final JProgressBar progressBar = new JProgressBar();
    private final JButton button = new JButton();
    private final JTextField field = new JTextField(20);

    ProgressWindow() {
        initComponents();
    }

    private void initComponents() {
        progressBar.setUI(new GreenProgressBarUI(this));
        progressBar.setStringPainted(true);
        button.addActionListener(new ProgressActionListener(this));
        field.getDocument().addDocumentListener(new ProgressDocumentListener(this));
        getContentPane().add(field, BorderLayout.NORTH);
        getContentPane().add(progressBar, BorderLayout.CENTER);
        getContentPane().add(button, BorderLayout.SOUTH);
        pack();
    }

    static void access$000(ProgressWindow owner, ActionEvent event) {
        // Does nothing.
    }

    void onDocumentChange() {
        // Does nothing.
    }
}
