package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Upload dialog with its Batal and Stop buttons.
 */
final class UploadDialog extends JDialog {

    private final JButton cancelButton = new JButton("Batal");
    private final JButton stopButton = new JButton("Stop");

    UploadDialog() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        cancelButton.addActionListener(new CancelActionListener(this));
        add(cancelButton);
        stopButton.addActionListener(new StopActionListener(this));
        add(stopButton);
        pack();
    }

    static void access$1500(UploadDialog dialog, ActionEvent event) {
        // Cancel closes the dialog.
        dialog.dispose();
    }

    static void access$1700(UploadDialog dialog, ActionEvent event) {
        // Does nothing: the dialog holds no upload worker to stop.
    }
}
