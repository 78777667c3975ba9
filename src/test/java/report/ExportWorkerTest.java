/*
 * Builds a JasperPrint in memory with blank pages and fills the static app.ReportDataSource.rows
 * list, one row per page. It then runs an ExportWorker and checks either the files written or the
 * error message recorded by a DialogWatcher.
 */
package report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import javax.swing.JDialog;
import javax.swing.JProgressBar;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.base.JRBasePrintPage;
import org.junit.Test;

/** Export of report pages to one JPG per code (issue 15). */
public class ExportWorkerTest {

    @Test
    public void eachPageIsSavedOnceUnderTheCodeOfItsRow() throws Exception {
        JasperPrint print = new JasperPrint();
        print.setPageWidth(100);
        print.setPageHeight(50);
        // Three pages against rows A1, B2, A1: the third page repeats code A1, so only two files
        // are expected and the progress bar's maximum is 2.
        for (int i = 0; i < 3; i++) {
            print.addPage(new JRBasePrintPage());
        }
        app.ReportDataSource.rows.clear();
        app.ReportDataSource.rows.add(new Object[]{"A1", "Paracetamol", "1500"});
        app.ReportDataSource.rows.add(new Object[]{"B2", "Amoxicillin", "2500"});
        app.ReportDataSource.rows.add(new Object[]{"A1", "Paracetamol", "1500"});
        // The "label" directory is not created here; the listing after the export only succeeds if
        // the worker created it.
        File dir = new File(Files.createTempDirectory("h15").toFile(), "label");
        JProgressBar bar = new JProgressBar();
        JDialog dialog = new JDialog();

        ExportWorker worker = new ExportWorker(dir.getPath(), bar, print, dialog);
        worker.execute();
        // get() waits for the background work and rethrows any failure it ended with.
        worker.get();

        String[] names = dir.list();
        Arrays.sort(names);
        assertArrayEquals(new String[]{"A1.jpg", "B2.jpg"}, names);
        assertEquals(2, bar.getMaximum());
        for (File file : dir.listFiles()) {
            file.delete();
        }
        dir.delete();
        dir.getParentFile().delete();
        // The rows list is static and shared, so it is emptied for other tests.
        app.ReportDataSource.rows.clear();
    }

    @Test
    public void anExportThatFailsSaysSo() throws Exception {
        JasperPrint print = new JasperPrint();
        print.addPage(new JRBasePrintPage());
        // a page with no row of its own
        app.ReportDataSource.rows.clear();
        DialogWatcher watcher = new DialogWatcher();
        new ExportWorker(Files.createTempDirectory("h40").toString(), new JProgressBar(), print, new JDialog()).execute();
        // The test polls at most 50 times, 100 ms apart (about 5 s), for the error dialog.
        for (int i = 0; i < 50 && watcher.seen.isEmpty(); i++) {
            Thread.sleep(100);
        }
        watcher.finish();
        assertEquals("[message:java.lang.IndexOutOfBoundsException: Index 0 out of bounds for length 0]", watcher.seen.toString());
    }
}
