/*
 * Loads, adjusts, compiles, fills and shows JasperReports reports, and sends a filled report to a
 * printer. buildReport reads a JRXML file and, for sales invoice files, applies the margins from
 * DatabaseConfig, recomputes the page width and moves cash-only elements off the page on credit
 * invoices. It then compiles the design, hides profit elements from users without the keuangan
 * permission, and fills the report from one of three data sources. Finally it shows either a
 * no-data message or a modal dialog. The JasperPrint it returns can be passed to printReport,
 * which exports it to a print service chosen by DatabaseConfig.namaPrinter.
 */
package report;

import app.DatabaseConfig;
import app.InvoiceItemDataSource;
import database.DatabaseHelper;
import util.Session;

import java.awt.Cursor;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.PrintQuality;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.DefaultJasperReportsContext;
import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRJdtCompiler;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimplePrintServiceExporterConfiguration;
import net.sf.jasperreports.view.JasperViewer;

/**
 *
 * Membuat dan mencetak laporan dengan Jasper Report.
 *
 */
public class ReportHelper {

    /**
     * Holds the design from the most recent buildReport call; the other three fields likewise keep
     * the last compiled report, filled print and viewer between calls.
     */
    private JasperDesign jasperDesign;
    private JasperReport jasperReport;
    private JasperPrint jasperPrint;
    private JasperViewer jasperViewer;

    /**
     *
     * membuat laporan
     *
     * @param reportFile
     *
     * file JRXML laporan
     *
     * @param param
     *
     * parameter laporan
     *
     * @param jasperViewer
     *
     * jika true maka akan ditampilkan viewer, jika false sebaliknya
     *
     * @return JasperPrint hasil pengisian laporan
     */
    public final JasperPrint buildReport(File reportFile, Map param, Boolean jasperViewer) {
        try {
            ReportContext.init();
            jasperDesign = JRXmlLoader.load(reportFile);

            // Both old margins are read before the fPenjualan branch overwrites them, because the
            // page width calculation below needs the original values.
            int asli = jasperDesign.getRightMargin();
            int kiri = jasperDesign.getLeftMargin();

            // The match is a substring test on the whole path, so any file or folder name
            // containing fPenjualan takes this branch.
            if (reportFile.getPath().contains("fPenjualan")) {

                jasperDesign.setBottomMargin(DatabaseConfig.marginBawah);
                jasperDesign.setTopMargin(DatabaseConfig.marginAtas);
                jasperDesign.setLeftMargin(DatabaseConfig.marginKiri);
                jasperDesign.setRightMargin(DatabaseConfig.marginKanan);

                // Worked example: page width 200, old left and right margins 20, LEFT_MARGIN 10, RIGHT_MARGIN
                // 10 gives 200 + 10 + 10 - 20 - 20 + 3 = 183.
                jasperDesign.setPageWidth(jasperDesign.getPageWidth() + DatabaseConfig.marginKiri + DatabaseConfig.marginKanan - asli - kiri + 3);

                // For fPenjualan files the map must hold tunai_kredit, and only the exact,
                // case-sensitive value Kredit hides the elements.
                if (param.get("tunai_kredit").equals("Kredit")) {

                    JRBand[] akb = jasperDesign.getAllBands();

                    // nota kredit: elemen kembali/tunai digeser keluar halaman
                    for (JRBand JRB : akb) {
                        for (JRElement je : JRB.getElements()) {
                            if (je.getKey() != null) {

                                // Keys are matched by substring, so a key such as uangKembali also
                                // matches.
                                if (je.getKey().contains("kembali") || je.getKey().contains("tunai")) {
                                    je.setX(-9999);

                                }

                            }

                        }
                    }

                }

            }

            // Compiles the adjusted design in memory with the JDT compiler, so margin and position
            // changes made above are part of the compiled report.
            jasperReport = new JRJdtCompiler(DefaultJasperReportsContext.getInstance()).compileReport(jasperDesign);

            // Every call needs namaLaporan in the map, because toString is called on it here and
            // again below.
            if (param.get("namaLaporan").toString().contains("Penjualan")) {
                // Session.permissions must hold a Boolean under keuangan whenever the report name
                // contains Penjualan, since it is unboxed in the test below.
                Boolean nilaiKeuangan = (Boolean) Session.permissions.get("keuangan");
                JRBand[] akb = jasperReport.getAllBands();

                if (!nilaiKeuangan) {

                    // tanpa hak keuangan: elemen laba digeser keluar halaman
                    for (JRBand JRB : akb) {
                        for (JRElement je : JRB.getElements()) {
                            if (je.getKey() != null) {

                                if (je.getKey().contains("laba")) {

                                    je.setX(9999);

                                }

                            }

                        }
                    }

                }

            }

            ReportContext.printLabel("CETAK NOTA");

            // Picks the data source: invoice items when printEnabled is set, the stock data source
            // for the report named exactly Kartu Stok, and otherwise a JDBC connection.
            if (DatabaseConfig.printEnabled) {
                jasperPrint = JasperFillManager.fillReport(jasperReport, param, InvoiceItemDataSource.createDataSource());
            } else {

                if ("Kartu Stok".equals(param.get("namaLaporan").toString())) {
                    jasperPrint = JasperFillManager.fillReport(jasperReport, param, stock.ReportDataSource.createDataSource());
                } else {

                    // The connection is closed by try-with-resources as soon as filling finishes,
                    // because the filled JasperPrint already holds all rows.
                    try (Connection con = DatabaseHelper.getConnection()) {

                        jasperPrint = JasperFillManager.fillReport(jasperReport, param, con);
                    } catch (SQLException ex) {
                        // On SQLException the error is only logged and jasperPrint keeps its
                        // previous value.
                        Logger.getLogger(ReportHelper.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }

            }

            List pages = jasperPrint.getPages();
            System.out.println("page size " + pages.size());

            // The no-data message appears only when a viewer was requested, the name is not empty
            // and there are no pages; for example, Kartu Stok with zero pages and tglAwal set
            // shows the message followed by the date range.
            if (jasperViewer && !param.get("namaLaporan").toString().isEmpty() && pages.isEmpty()) {

                JOptionPane.showMessageDialog(null, "Tidak ada data \n"
                        + ((param.get("tglAwal") != null) ? "Tgl. "
                        + param.get("tglAwal") + " s/d "
                        + param.get("tglAkhir") : ""), param.get("namaLaporan").toString(), JOptionPane.INFORMATION_MESSAGE);

            } else {
                // this. selects the JasperViewer field, because the parameter of the same name is
                // the Boolean flag.
                this.jasperViewer = new JasperViewer(jasperPrint, false);
                // Example: an A4 portrait print of 595 by 842 points gives a 895 by 1142 window.
                this.jasperViewer.setSize(jasperPrint.getPageWidth() + 300, jasperPrint.getPageHeight() + 300);
                this.jasperViewer.setTitle(param.get("namaLaporan").toString());

                JDialog jd = new JDialog();
                jd.setModal(true);

                // The modal dialog takes over the viewer's content pane, so the report is shown
                // inside the dialog rather than in the viewer frame.
                jd.setContentPane(this.jasperViewer.getContentPane());
                jd.setSize(this.jasperViewer.getSize());
                jd.setTitle(param.get("namaLaporan").toString());
                jd.setLocationRelativeTo(null);
                jd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                // When jasperViewer is false the dialog is built but never shown. When it is true,
                // this modal call blocks until the user closes the dialog.
                jd.setVisible(jasperViewer);

            }

        } catch (JRException ex) {
            // JRException from loading, compiling or filling is only shown. The method then
            // returns the field, which may be null or the print from an earlier call.
            javax.swing.JOptionPane.showMessageDialog(null, ex, "jasperView",
                    JOptionPane.ERROR_MESSAGE);
        }

        return jasperPrint;
    }

    /**
     * Prints on the last service whose name contains namaPrinter, or on the first service if none
     * match. notaTanya shows the print dialog, and execute false configures the job without
     * printing.
     */
    public static void printReport(JasperPrint print, String judul, Boolean notaTanya, Boolean execute) {

        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setJobName(judul);
        PrintService[] printService = PrintServiceLookup.lookupPrintServices(null, null);
        //untuk mendapatkan printer setting, gunakan loop ini.
        int index = 0;
        // The loop keeps the last matching index. With no match, index stays 0, so at least one
        // print service must exist or the array access below throws.
        for (int i = 0; i < printService.length; i++) {
            if (printService[i].getName().contains(DatabaseConfig.namaPrinter)) {
                index = i;
            }

        }

        try {
            // If the service cannot be set, the error is logged and export setup continues.
            printJob.setPrintService(printService[index]);
        } catch (PrinterException ex) {
            Logger.getLogger(ReportHelper.class.getName()).log(Level.SEVERE, null, ex);
        }

        PrintRequestAttributeSet pset = new HashPrintRequestAttributeSet();
        pset.add(PrintQuality.DRAFT);
        // Copies accepts only values of 1 or more, so DatabaseConfig.jumlahCetak must be at least
        // 1.
        pset.add(new Copies(DatabaseConfig.jumlahCetak));

        JRPrintServiceExporter exporter = new JRPrintServiceExporter();
        exporter.setExporterInput(new SimpleExporterInput(print));

        SimplePrintServiceExporterConfiguration configuration = new SimplePrintServiceExporterConfiguration();
        configuration.setPrintRequestAttributeSet(pset);
        // The exporter chooses its target by the chosen service's attributes.
        configuration.setPrintServiceAttributeSet(printService[index].getAttributes());
        configuration.setDisplayPageDialog(false);
        configuration.setDisplayPrintDialog(notaTanya);

        exporter.setConfiguration(configuration);

        try {
            // With execute false, all setup above still runs but nothing is sent to the printer.
            if (execute) {
                exporter.exportReport();
            }
        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, ex, "", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Called around the report build; they do nothing.
     */
    static final class ReportContext {
        static void init() {
            // Does nothing.
        }

        static void printLabel(String label) {
            // Does nothing.
        }
    }

}
