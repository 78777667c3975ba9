/*
 * Opens the sales chart dialog over one sale dated today for the test user, and lets a
 * DialogWatcher handle each dialog that appears. In the LaporanGrafik dialog the watcher clicks
 * the first button, and it disposes every dialog. The test waits until two dialogs are seen and
 * expects the second to be the chart viewer. It then builds the same report directly with this
 * month's range and checks that its first page holds an image.
 */
package laporan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import database.TestServer;
import java.io.File;
import java.sql.Connection;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JasperPrint;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import report.DialogWatcher;
import report.ReportHelper;

/** The sales chart dialog "Laporan Penjualan Grafik" over sales of this month. */
public class LaporanGrafikTest {

    @BeforeClass
    public static void connect() {
        TestServer.connect();
        // Rows are inserted under this user id, and removeTestRows deletes by it after each test.
        DatabaseHelper.userId = "test-h10";
    }

    @After
    public void removeTestRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate("DELETE FROM tPenjualan WHERE user_id = 'test-h10'");
        }
    }

    @Test
    public void dailyTurnoverChartShowsThisMonthsSales() throws Exception {
        String today = LocalDate.now().toString();
        // A single sale dated today, so it falls inside this month's range.
        DatabaseHelper.insertData("tPenjualan", new String[]{"PJ-H10-9", today, "10:00", "Budi", "-", "biasa",
                "Tunai", "Lunas", "0", "15000", "0", "3000", "Master"});
        DialogWatcher watcher = new DialogWatcher(dialog -> {
            JButton show = DialogWatcher.find(dialog.getContentPane(), JButton.class);
            // Only the LaporanGrafik dialog gets its button clicked; the viewer it opens is just
            // disposed, so both modal loops end.
            if (dialog.getContentPane() instanceof LaporanGrafik) {
                show.doClick();
            }
            dialog.dispose();
        });
        // Built on the event thread, so its modal loop is entered before the watcher clicks in it;
        // shown from this thread, a click could run first and nest the viewer's loop under it.
        SwingUtilities.invokeLater(LaporanGrafik::new);
        // Waits at most 60 seconds, 600 polls of 100 ms, for both dialogs to be seen.
        for (int i = 0; i < 600 && watcher.seen.size() < 2; i++) {
            Thread.sleep(100);
        }
        watcher.finish();
        assertEquals("dialog:Grafik Omset Laba Harian", watcher.seen.get(1));

        LocalDate now = LocalDate.now();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", "test-h10");
        // The same parameters the dialog would pass, with the range from firstDayOf and lastDayOf
        // of the current month.
        map.put("tglAwalFilter", LaporanGrafik.firstDayOf(now.getYear(), now.getMonthValue()));
        map.put("tglAkhirFilter", LaporanGrafik.lastDayOf(now.getYear(), now.getMonthValue()));
        map.put("namaLaporan", "Grafik Omset Laba Harian");
        map.put("judulGrafik", "Bulan ini");
        JasperPrint print = new ReportHelper().buildReport(new File("src/Laporan/GrafikOmsetLabaHarian.jrxml"), map, false);
        boolean chart = false;
        for (JRPrintElement element : print.getPages().get(0).getElements()) {
            // Any image element on the first page counts as the drawn chart.
            chart |= element instanceof JRPrintImage;
        }
        assertTrue("the chart is drawn", chart);
    }
}
