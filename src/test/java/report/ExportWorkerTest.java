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
        for (int i = 0; i < 3; i++) {
            print.addPage(new JRBasePrintPage());
        }
        app.ReportDataSource.rows.clear();
        app.ReportDataSource.rows.add(new Object[]{"A1", "Paracetamol", "1500"});
        app.ReportDataSource.rows.add(new Object[]{"B2", "Amoxicillin", "2500"});
        app.ReportDataSource.rows.add(new Object[]{"A1", "Paracetamol", "1500"});
        File dir = new File(Files.createTempDirectory("h15").toFile(), "label");
        JProgressBar bar = new JProgressBar();
        JDialog dialog = new JDialog();

        ExportWorker worker = new ExportWorker(dir.getPath(), bar, print, dialog);
        worker.execute();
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
        app.ReportDataSource.rows.clear();
    }
}
