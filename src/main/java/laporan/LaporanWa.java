/*
 * Builds a plain-text sales summary from the local database and posts it, with app and store
 * identifiers, as a form-encoded request to a report endpoint. kirimLaporan drives the flow: it
 * calls buildLaporan for the text, then kirimPost sends it. When asked to notify, kirimPost shows
 * a confirmation dialog, which calls buildLaporan again. kirimLaporan then shows a warning dialog
 * when the server reply contains "notifikasi".
 */
package laporan;

import aplikasi.FormAktivasi;
import app.CurrencyUtils;
import database.DatabaseHelper;
import util.ReportUtil;
import util.Session;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

public final class LaporanWa extends Thread {

    public static int firstDelay = 30;

    public static int secondDelay = 30;

    @Override
    public final void run() {
    }

    /**
     * Reads five flags from the dApotek row keyed "apotek", in the order of the column array:
     * header, daily total, monthly total, daily count, monthly count. Each section is appended
     * only when its flag is exactly "true", so flags {"true","false","false","true","false"} yield
     * the title, date, store name and today's invoice count.
     */
    private static String buildLaporan() {

        // Day/month/year with a 24-hour clock; this stamp is the second line of the report.
        SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
        String tanggal = formater.format(ReportUtil.today());

        String laporan = "LAPORAN\n" + tanggal + "\n";
        String[] dataApotek = DatabaseHelper.getRowData("dApotek", "kode",
                new String[]{"text_header", "text_total_harian", "text_total_bulanan", "banyak_transaksi_harian", "banyak_transaksi_bulanan"}, "apotek");

        // Flag indexes follow the column array, not the output order, which is header (0), daily
        // count (3), daily sales (1), monthly count (4), monthly sales (2).
        if (dataApotek[0].equals("true")) {
            laporan += DatabaseHelper.getOneData("dApotek", "nama_apotek", "kode", "apotek") + "\n";
        }

        if (dataApotek[3].equals("true")) {
            // The invoice count is limited to the current DatabaseHelper.userId, while the sales
            // and profit sums below use only the date condition. The "#,###" pattern groups
            // thousands with the default locale's separator, so 1234 prints as "1,234 Faktur" in
            // an English locale.
            laporan += "\n==============\n" + "Transaksi Hari ini : \n" + new DecimalFormat("#,###").format((double) DatabaseHelper.getRowCountWithClause(new StringBuilder()
                .append("SELECT COUNT(faktur) as rowCount FROM tPenjualan WHERE tanggal = '")
                .append(ReportUtil.formatDateIso(ReportUtil.today()))
                .append("' AND user_id = '")
                .append(DatabaseHelper.userId)
                .append("'  ")
                .toString()))
                + " Faktur" + "\n";
        }

        // Sales and profit are both summed over today's rows of tPenjualan and formatted as
        // currency, each on its own line after its label.
        if (dataApotek[1].equals("true")){
            laporan += "Penjualan Hari ini : \n"
                    + CurrencyUtils.formatCurrency(Double.valueOf(DatabaseHelper.sumColumn("total", "tPenjualan",
                            " tanggal = '" + ReportUtil.formatDateIso(ReportUtil.today()) + "'")))
                    + "\nLaba Hari ini : \n";

            laporan += CurrencyUtils.formatCurrency(Double.valueOf(DatabaseHelper.sumColumn("total_laba", "tPenjualan",
                            " tanggal = '" + ReportUtil.formatDateIso(ReportUtil.today()) + "'"))) + "\n";
        }

        if (dataApotek[4].equals("true")) {
            // BETWEEN includes both ends, so invoices dated on the first and last day that
            // monthBegin(2) and monthEnd(2) return are counted.
            laporan += "\n==============\n" + "Transaksi Bulan ini : \n"
                    + new DecimalFormat("#,###").format((double) DatabaseHelper.getRowCountWithClause(new StringBuilder()
                        .append("SELECT COUNT(faktur) as rowCount FROM tPenjualan WHERE tanggal BETWEEN '")
                        .append(ReportUtil.formatDateIso(ReportUtil.monthBegin(2)))
                        .append("' AND '")
                        .append(ReportUtil.formatDateIso(ReportUtil.monthEnd(2)))
                        .append("' AND user_id = '")
                        .append(DatabaseHelper.userId)
                        .append("'  ")
                        .toString()))
                    + " Faktur" + "\n";
        }

        if (dataApotek[2].equals("true")) {

            laporan += "Penjualan Bulan ini : \n"
                    + CurrencyUtils.formatCurrency(Double.valueOf(DatabaseHelper.sumColumn("total", "tPenjualan",
                            " tanggal BETWEEN '" + ReportUtil.formatDateIso(ReportUtil.monthBegin(2))
                            + "'  AND '" + ReportUtil.formatDateIso(ReportUtil.monthEnd(2)) + "'")))
                    + "\nLaba Bulan ini : \n";

            laporan += CurrencyUtils.formatCurrency(Double.valueOf(DatabaseHelper.sumColumn("total_laba", "tPenjualan",
                            " tanggal BETWEEN '" + ReportUtil.formatDateIso(ReportUtil.monthBegin(2))
                            + "'  AND '" + ReportUtil.formatDateIso(ReportUtil.monthEnd(2)) + "'"))) + "\n";
        }


        return laporan;
    }

    /**
     * notif is unboxed, so a null notif throws NullPointerException. A null nowa is sent as the
     * text "null", because String.valueOf(Object) turns null into "null".
     */
    public static void kirimLaporan(String nowa,Boolean notif) {

        String url = "http://report-service.example/api/wa_laporan_v3.php";

        // Each value is URL-encoded, so '&', '+' or '%' in it stays in its own field.
        String urlParameters = "text_laporan=" + URLEncoder.encode(buildLaporan(), StandardCharsets.UTF_8)
                + "&no_wa=" + URLEncoder.encode(String.valueOf(nowa), StandardCharsets.UTF_8)
                + "&kode_aplikasi=" + URLEncoder.encode(String.valueOf(Session.appCode), StandardCharsets.UTF_8)
                + "&versi_aplikasi=" + URLEncoder.encode(String.valueOf(Session.appVersion), StandardCharsets.UTF_8)
                + "&id_aplikasi=" + URLEncoder.encode(String.valueOf(Session.appId), StandardCharsets.UTF_8)
                + "&nama_toko=" + URLEncoder.encode(String.valueOf(Session.storeName), StandardCharsets.UTF_8)
                + "&jenis_evralin=" + URLEncoder.encode(FormAktivasi.txtjenis_evralin.getText(), StandardCharsets.UTF_8);

        String hasil = kirimPost(url,
                urlParameters, notif.booleanValue());

        // A reply containing "notifikasi" is expected in the form title#body. Without a '#',
        // reading harian[1] throws.
        if (hasil != null && hasil.contains("notifikasi")) {
            String[] harian = hasil.split("#");

            // replaceAll takes a regex, but "notifikasi, " has no special characters, so it is
            // removed literally.
            String pesan = harian[0].replaceAll("notifikasi, ", "");
            String ket = harian[1].replaceAll("notifikasi, ", "");

            JOptionPane.showMessageDialog(null, ket, pesan, JOptionPane.WARNING_MESSAGE);
        }

    }

    private static String kirimPost(String URLnya, String param, boolean notifikasi) {

        HttpURLConnection c = null;
        try {
            URL u = new URL(network.OnlineSettings.url(URLnya));
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            c.setRequestProperty("Content-Language", "en-US");

            c.setRequestProperty("User-Agent", "Chrome");

            c.setDoOutput(true);

            DataOutputStream dos = new DataOutputStream(c.getOutputStream());

            // writeBytes keeps only the low byte of each char. This is enough because every value
            // was URL-encoded by the caller, which leaves the whole body ASCII.
            dos.writeBytes(param);
            dos.close();

            InputStream in = c.getInputStream();

            // No charset is given, so the reply is decoded with the platform default.
            BufferedReader rd = new BufferedReader(new InputStreamReader(in));

            StringBuilder hasil = new StringBuilder();
            String line = "";

            // readLine drops line terminators, so each line is rejoined with '\r' and the result
            // always ends with one.
            while ((line = rd.readLine()) != null) {
                hasil.append(line);
                hasil.append('\r');
            }

            rd.close();

            System.out.println("response ===>  " + hasil.toString());

            // Only a request that went through is told as sent.
            if (notifikasi) {
                // The second '&' field is no_wa, because kirimLaporan puts it there. Once decoded,
                // "no_wa=X" becomes "wa X" in the dialog title. The dialog body calls buildLaporan
                // again, which reruns every query.
                String ket = "Pesan terkirim ke " + URLDecoder.decode(param.split("&")[1], StandardCharsets.UTF_8).replaceAll("no_wa=", "wa ");
                JOptionPane.showMessageDialog(null, buildLaporan(), ket, JOptionPane.INFORMATION_MESSAGE);
            }
            return hasil.toString();

        } catch (IOException ex) {
            String hasil = ex.toString();
            // An unknown host is told apart only by the exception text and is shown as a
            // no-internet warning. Other IOExceptions, including those getInputStream throws for
            // HTTP error statuses, are printed and shown as info. Both paths return null.
            if (hasil.contains("java.net.UnknownHostException")) {
                ReportUtil.showWarning(null, "Tidak ada koneksi internet !");
                return null;
            }

            System.out.println("error : " + hasil);
            ReportUtil.showInfo(null, hasil);

            return null;
        } finally {

            // c stays null when building the URL or opening the connection fails, so disconnect
            // runs only for an opened connection.
            if (c != null) {
                c.disconnect();
            }
        }
    }

}
