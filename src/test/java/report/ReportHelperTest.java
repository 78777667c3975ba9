/*
 * Builds reports from .jrxml files with ReportHelper and reads the filled JasperPrint as text.
 * Sales rows are inserted under user test-h10 and deleted after each test. The stock card report
 * reads the static stock.ReportDataSource.ROWS instead. A DialogWatcher records any message
 * dialog, and one test registers a proxy print service to capture printed output.
 */
package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.DatabaseConfig;
import database.DatabaseHelper;
import database.TestServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.lang.reflect.Proxy;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import util.Session;

/** Reports built by ReportHelper over rows of the project's server (127.0.0.1:3309). */
public class ReportHelperTest {

    @BeforeClass
    public static void connect() {
        TestServer.connect();
        DatabaseHelper.userId = "test-h10";
        // keuangan is set at the start and again after each test, because one test turns it off.
        Session.permissions.put("keuangan", Boolean.TRUE);
    }

    @After
    public void removeTestRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // Only the sales rows inserted under test-h10 are removed.
            st.executeUpdate("DELETE FROM tPenjualan WHERE user_id = 'test-h10'");
        }
        Session.permissions.put("keuangan", Boolean.TRUE);
    }

    static String text(JasperPrint print) {
        StringBuilder all = new StringBuilder();
        for (JRPrintPage page : print.getPages()) {
            for (JRPrintElement element : page.getElements()) {
                if (element instanceof JRPrintText) {
                    // Every text element's full text is joined with '|', so a test can match a
                    // whole cell such as "|6|".
                    all.append(((JRPrintText) element).getFullText()).append('|');
                }
            }
        }
        return all.toString();
    }

    static Map<String, Object> salesParams(String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("namaLaporan", "Laporan Penjualan");
        map.put("header", "Apotek Test");
        // Empty lists and a null last argument leave the date range as the filter's only
        // restriction.
        map.put("filter", DatabaseHelper.buildFilterQuery("tPenjualan", new java.util.ArrayList(),
                new java.util.ArrayList(), start, end, null));
        map.put("tglAwal", start);
        map.put("tglAkhir", end);
        return map;
    }

    static void insertSale(String faktur, String tanggal, String total, String laba) {
        // Fails at once if the row cannot be inserted, with total and laba given as strings.
        assertTrue(DatabaseHelper.insertData("tPenjualan", new String[]{faktur, tanggal, "10:00:00", "Budi", "-",
                "biasa", "Tunai", "Lunas", "0", total, "0", laba, "Master"}));
    }

    @Test
    public void stockCardReportShowsTheRowsOfItsDataSource() {
        stock.ReportDataSource.ROWS = new Object[][]{
            {"2024-03-01", "Pembelian PB-1", "10", "Box", "", "", "10", "Box", "B1", "2026-01-01", "Master"},
            {"2024-03-02", "Penjualan PJ-1", "", "", "4", "Box", "6", "Box", "B1", "2026-01-01", "Master"}};
        Map<String, Object> map = new HashMap<>();
        map.put("namaLaporan", "Kartu Stok");
        JasperPrint print = new ReportHelper().buildReport(new File("src/Laporan/KartuStok.jrxml"), map, false);
        String text = text(print);
        // "|6|" matches the balance cell 6 as a whole, not a 6 inside another number.
        assertTrue(text, text.contains("Pembelian PB-1") && text.contains("Penjualan PJ-1") && text.contains("|6|"));
    }

    @Test
    public void salesReportHoldsTheSalesOfThePeriodAndHidesProfitWithoutKeuangan() {
        // One sale inside the requested month and one in the next, which the report must leave
        // out.
        insertSale("PJ-H10-1", "2024-03-05", "15000", "3000");
        insertSale("PJ-H10-2", "2024-04-05", "7000", "1000");
        JasperPrint print = new ReportHelper().buildReport(new File("src/Laporan/Penjualan.jrxml"),
                salesParams("2024-03-01", "2024-03-31"), false);
        String text = text(print);
        assertTrue(text, text.contains("PJ-H10-1") && text.contains("3000"));
        assertTrue(text, !text.contains("PJ-H10-2"));

        // Without keuangan, the profit text is placed beyond the page width rather than removed.
        // Every element showing 3000 is checked.
        Session.permissions.put("keuangan", Boolean.FALSE);
        print = new ReportHelper().buildReport(new File("src/Laporan/Penjualan.jrxml"),
                salesParams("2024-03-01", "2024-03-31"), false);
        for (JRPrintElement element : print.getPages().get(0).getElements()) {
            if (element instanceof JRPrintText && ((JRPrintText) element).getFullText().equals("3000")) {
                assertTrue("laba moved off the page", element.getX() > print.getPageWidth());
            }
        }
    }

    @Test
    public void emptyPeriodSaysTidakAdaData() {
        DialogWatcher watcher = new DialogWatcher();
        // The last argument is true here; the watcher records the "Tidak ada data" message,
        // including its newline and the two dates.
        new ReportHelper().buildReport(new File("src/Laporan/Penjualan.jrxml"), salesParams("1999-01-01", "1999-01-31"), true);
        watcher.finish();
        assertEquals("message:Tidak ada data \nTgl. 1999-01-01 s/d 1999-01-31", watcher.seen.get(0));
    }

    @Test
    public void reportPrintsToTheConfiguredFilePrinter() throws Exception {
        insertSale("PJ-H10-3", "2024-03-05", "15000", "3000");
        JasperPrint print = new ReportHelper().buildReport(new File("src/Laporan/Penjualan.jrxml"),
                salesParams("2024-03-01", "2024-03-31"), false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A stream print service that writes PostScript into out; [0] requires that at least one
        // such factory is installed.
        StreamPrintService file = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0].getPrintService(out);
        // A printer that writes PostScript into a stream, registered like an installed printer.
        PrintService service = (PrintService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PrintService.class}, (proxy, method, args) -> method.getName().equals("getName") ? "File Printer H10"
                        : method.getName().equals("getUnsupportedAttributes") ? null : method.invoke(file, args));
        // registerService returns true only when the service was added.
        assertTrue(PrintServiceLookup.registerService(service));
        DatabaseConfig.namaPrinter = "File Printer H10";
        DialogWatcher watcher = new DialogWatcher();
        ReportHelper.printReport(print, "Laporan Penjualan", false, true);
        watcher.finish();
        // An empty list means no message or dialog came up while printing.
        assertTrue(watcher.seen.toString(), watcher.seen.isEmpty());
        // PostScript output begins with "%!PS", which shows the report reached the stream.
        assertTrue(new String(out.toByteArray(), "ISO-8859-1").startsWith("%!PS"));
    }
}
