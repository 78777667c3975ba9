/*
 * Calls LaporanWa.kirimLaporan against the stub server and reads back what it recorded. The first
 * test seeds a dApotek row with every flag true and two sales today. It then decodes the recorded
 * form fields and checks the header, the store name, and the day's and the month's counts, sales
 * and profit. The second test points the service at a port nothing answers and expects exactly one
 * message naming ConnectException.
 */
package laporan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import app.CurrencyUtils;
import database.DatabaseHelper;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import network.OnlineSettings;
import network.StubServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import util.ReportUtil;
import util.Session;

/** The WhatsApp report reaches the report stand-in with the day's and the month's sales. */
public class LaporanWaTest {

    /**
     * This user's rows are deleted after each test, so the totals below see only the seeded sales.
     */
    private static final String USER = "h17-wa";

    @BeforeClass
    public static void start() throws Exception {
        StubServer.ensure();
        DialogAnswerer.connect();
        DatabaseHelper.userId = USER;
    }

    @After
    public void cleanUp() throws Exception {
        execute("DELETE FROM dApotek WHERE user_id = '" + USER + "'", "DELETE FROM tPenjualan WHERE user_id = '" + USER + "'");
        DialogAnswerer.closeWindows();
        DialogAnswerer.messages.clear();
    }

    private static void execute(String... sql) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            for (String s : sql) {
                st.executeUpdate(s);
            }
        }
    }

    @Test
    public void theReportOfTodaysSalesReachesTheStandIn() throws Exception {
        // Today from ReportUtil, formatted as ISO like the stored tanggal values.
        String today = ReportUtil.formatDateIso(ReportUtil.today());
        // Two sales of 12000 and 345, with profits of 2000 and 45, give totals of 12345 and 2045;
        // both are dated today, so the month's totals are the same.
        execute("INSERT INTO dApotek (kode, nama_apotek, text_header, text_total_harian, text_total_bulanan, banyak_transaksi_harian,"
                + " banyak_transaksi_bulanan, user_id) VALUES ('apotek', 'Apotek Sehat & Co', 'true', 'true', 'true', 'true', 'true', '" + USER + "')",
                "INSERT INTO tPenjualan (faktur, tanggal, total, total_laba, user_id) VALUES ('PJL-H17A', '" + today + "', '12000', '2000', '" + USER + "')",
                "INSERT INTO tPenjualan (faktur, tanggal, total, total_laba, user_id) VALUES ('PJL-H17B', '" + today + "', '345', '45', '" + USER + "')");
        // The + here and the & in the pharmacy name check URL encoding: a raw + would decode as a
        // space, and a raw & would split a field.
        Session.storeName = "Toko A+B";
        LaporanWa.kirimLaporan("0812000017", false);
        // Reset so the static store name doesn't carry into other tests.
        Session.storeName = "";
        // each field decoded as the server reads the form
        String[] fields = StubServer.lastRecord("wa_laporan.txt").split("&");
        String report = URLDecoder.decode(fields[0], StandardCharsets.UTF_8);
        assertTrue(report, report.startsWith("text_laporan=LAPORAN\n"));
        assertTrue(report, report.contains("Apotek Sehat & Co\n"));
        assertEquals("nama_toko=Toko A+B", URLDecoder.decode(fields[5], StandardCharsets.UTF_8));
        assertTrue(report, report.contains("Transaksi Hari ini : \n2 Faktur\nPenjualan Hari ini : \n"
                + CurrencyUtils.formatCurrency(12345.0) + "\nLaba Hari ini : \n" + CurrencyUtils.formatCurrency(2045.0) + "\n"));
        assertTrue(report, report.contains("Transaksi Bulan ini : \n2 Faktur\nPenjualan Bulan ini : \n" + CurrencyUtils.formatCurrency(12345.0)));
        // The number is compared undecoded, since it has no characters to escape.
        assertEquals("no_wa=0812000017", fields[1]);
        // A successful send shows no message.
        assertTrue(DialogAnswerer.messages.isEmpty());
    }

    @Test
    public void aReportThatCouldNotBeSentIsNotToldAsSent() throws Exception {
        execute("INSERT INTO dApotek (kode, text_header, text_total_harian, text_total_bulanan, banyak_transaksi_harian,"
                + " banyak_transaksi_bulanan, user_id) VALUES ('apotek', 'false', 'false', 'false', 'false', 'false', '" + USER + "')");
        // nothing answers on this port
        OnlineSettings.serviceAddress = "http://127.0.0.1:9";
        try {
            DialogAnswerer.messages.clear();
            LaporanWa.kirimLaporan("0812000017", true);
        } finally {
            // ensure points the address back at the stub server even if the send throws.
            StubServer.ensure();
        }
        // Exactly one message, carrying the connection error.
        assertEquals(1, DialogAnswerer.messages.size());
        assertTrue(DialogAnswerer.messages.get(0), DialogAnswerer.messages.get(0).contains("ConnectException"));
    }
}
