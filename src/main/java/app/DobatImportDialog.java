package app;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UnsupportedLookAndFeelException;

import util.FileDialogs;
import util.ReportUtil;

/**
 * Window of the drug master import: asks for an .xls file whose first row holds the headers and
 * whose other rows hold the columns of dObat in the table's order (as an export of dObat writes
 * them), then runs DobatImportWorker on those rows with this window's progress bar and status
 * label; the worker shows the totals when it ends. Batal stops the import and closes the window.
 */
public final class DobatImportDialog extends JDialog {

    final JProgressBar progressBar = new JProgressBar();
    final JLabel statusLabel = new JLabel(" ");
    final JButton cancelButton = new JButton("Batal");
    DobatImportWorker worker;

    public DobatImportDialog() {
        setTitle("Import Obat");
        progressBar.setPreferredSize(new Dimension(350, 25));
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(statusLabel, BorderLayout.NORTH);
        panel.add(progressBar, BorderLayout.CENTER);
        panel.add(cancelButton, BorderLayout.SOUTH);
        add(panel);
        cancelButton.addActionListener(evt -> cancelButtonActionPerformed(evt));
        pack();
        setLocationRelativeTo(null);
    }

    /** Asks for the .xls file and imports it; a cancelled chooser imports nothing. */
    public void chooseAndImport() {
        try {
            String path = FileDialogs.chooseFile("Excel", ".");
            if (path != null) {
                importFile(path);
            }
        } catch (ReflectiveOperationException | UnsupportedLookAndFeelException ex) {
            ReportUtil.showMessage(null, ex.toString());
        }
    }

    void importFile(String path) {
        try {
            worker = new DobatImportWorker(ExcelHelper.readExcel(path), progressBar, statusLabel);
            setVisible(true);
            worker.execute();
        } catch (IOException ex) {
            ReportUtil.showError(null, ex.toString());
        }
    }

    private void cancelButtonActionPerformed(ActionEvent evt) {
        if (worker != null) {
            worker.cancel(true);
        }
        dispose();
    }
}
