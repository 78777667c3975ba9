package progress;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JProgressBar;

/**
 * Progress dialog: a green progress bar (GreenProgressBarUI) and a button whose actions go to
 * handleAction (ProgressDialogActionListener).
 */
final class ProgressDialog extends JDialog {

    final JProgressBar progressBar = new JProgressBar();
    private final JButton button = new JButton();

    ProgressDialog() {
        initComponents();
    }

    private void initComponents() {
        progressBar.setUI(new GreenProgressBarUI(this));
        progressBar.setStringPainted(true);
        button.addActionListener(new ProgressDialogActionListener(this));
        getContentPane().add(progressBar, BorderLayout.CENTER);
        getContentPane().add(button, BorderLayout.SOUTH);
        pack();
    }

    static void handleAction(ProgressDialog dialog, ActionEvent event) {
        // Does nothing.
    }
}
