/*
 * Runs a report export off the event thread, writing one JPEG per distinct name from the shared
 * row data into a directory it creates if absent. The background step publishes how many images
 * have been written, and process mirrors that count on the progress bar. When the work ends, done
 * closes the progress dialog.
 */
package report;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

final class ExportWorker
extends SwingWorker {
    private String directoryPath;
    private JProgressBar progressBar;
    private JasperPrint jasperPrint;
    private JDialog progressDialog;

    ExportWorker(String directoryPath, JProgressBar progressBar, JasperPrint jasperPrint, JDialog progressDialog) {
        this.directoryPath = directoryPath;
        this.progressBar = progressBar;
        this.jasperPrint = jasperPrint;
        this.progressDialog = progressDialog;
    }

    @Override
    protected final void process(List list) {
        // Published values may arrive batched, so only the last, newest count is shown.
        int n = (Integer)list.get(list.size() - 1);
        this.progressBar.setValue(n);
        this.progressBar.setString("Exporting " + n + " of " + this.progressBar.getMaximum());
    }

    @Override
    protected final void done() {
        // Runs on the event thread after the export ends, even if it threw; an error is shown.
        this.progressDialog.dispose();
        try {
            // Rethrows any failure from the background step wrapped in ExecutionException, whose
            // cause is what the dialog displays.
            this.get();
        } catch (InterruptedException | ExecutionException ex) {
            JOptionPane.showMessageDialog(null, ex.getCause(), "Export", JOptionPane.ERROR_MESSAGE);
        }
    }

    @Override
    protected final Object doInBackground() throws Exception {
        int k;
        File file = new File(this.directoryPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The first column of each row names the image file; each name is exported once.
        HashSet imageNames = new HashSet();
        for (k = 0; k < app.ReportDataSource.rows.size(); ++k) {
            imageNames.add(((Object[])app.ReportDataSource.rows.get(k))[0].toString());
        }
        // The maximum counts distinct names, so rows named A, A, B give a maximum of 2.
        this.progressBar.setMaximum(imageNames.size());
        HashSet exportedNames = new HashSet();
        // Page k is paired with row k, and a page whose name was already written is skipped: with
        // rows A, A, B, pages 0 and 2 write A.jpg and B.jpg, and progress reads 1, then 2.
        for (k = 0; k < this.jasperPrint.getPages().size(); ++k) {
            String name = ((Object[])app.ReportDataSource.rows.get(k))[0].toString();
            if (exportedNames.contains(name)) continue;
            // The page is rendered at four times zoom.
            BufferedImage bufferedImage = (BufferedImage)JasperPrintManager.printPageToImage(this.jasperPrint, k, 4.0f);
            ImageIO.write(bufferedImage, "jpg", new File(file, name + ".jpg"));
            exportedNames.add(name);
            this.publish(new Integer[]{exportedNames.size()});
        }
        return null;
    }
}
