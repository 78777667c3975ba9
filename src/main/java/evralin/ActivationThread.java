/*
 * Checks a license online and shows a warning when the copy is not registered. run skips the check
 * when the license type field is empty or contains "DEMO". Otherwise it opens a local Access
 * database, posts the activation fields as JSON and turns a "no regis" or "regis" reply into a
 * stored flag of 1 or 0. It then reads that flag back and shows an error dialog when it is 1. The
 * shared static connection must be opened by getConnection before the flag is read or written.
 */
package evralin;

import database.DatabaseHelper;
import aplikasi.FormAktivasi;

import util.Session;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import org.json.simple.JSONObject;

public final class ActivationThread extends Thread {

    /**
     * The file name is built once, at class load, by deleting every digit from the literal.
     */
    private static String databaseName = "134fl51a4s6h16.p7r9x256".replaceAll("[0-9]", "");

    /**
     * Set only when getConnection succeeds. readRegisValue and updateRegisValue use it without
     * opening it themselves.
     */
    private static Connection connection;

    public static Connection getConnection() {
        try {
            Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
            // The database file sits directly under the Windows directory. The field is left
            // unchanged if opening fails.
            connection = DriverManager.getConnection("jdbc:ucanaccess://c://windows//" + databaseName);
            return connection;
        } catch (SQLException | ClassNotFoundException ex) {
            JOptionPane.showMessageDialog(null, ex, "getConnectionAct()", JOptionPane.ERROR_MESSAGE);
        }
        return null;
    }

    /**
     * ****************************************************************************************************
     * Get, update value no regis
     * ****************************************************************************************************
     */
    private static int readRegisValue() {
        int no_regis = 0;

        Statement stmt = null;
        ResultSet rs = null;
        // Only the first row counts. An empty table makes getInt throw, so the catch returns 0,
        // the same value as "registered".
        String sql = "SELECT val FROM ox LIMIT 1";
        try {
            stmt = connection.createStatement();
            rs = stmt.executeQuery(sql);
            rs.next();
            no_regis = rs.getInt("val");
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "get_no_regis", JOptionPane.ERROR_MESSAGE);
        }
        return no_regis;
    }

    private static boolean updateRegisValue(int regis) {
        PreparedStatement ps;

        // Having no WHERE clause writes the value into every row of ox. The number is inserted as
        // a quoted string.
        String sql = "UPDATE ox SET val = '" + regis + "' ";
        System.out.println("sql update no regis " + sql);
        try {
            ps = connection.prepareStatement(sql);
            ps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "update_no_regis", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /*build activation data: application id, license type and store name*/
    private static ArrayList buildStokMinData() {
        Map< String, Object> objData;
        ArrayList list = new ArrayList();
        try {
            objData = new HashMap< String, Object>();
            objData.put("id_aplikasi", Session.appId);
            objData.put("jenis_evralin", FormAktivasi.txtjenis_evralin.getText());
            objData.put("nama_toko", FormAktivasi.txtnama_toko.getText());

            list.add(objData);
            return list;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e, "dataObatStokMin", JOptionPane.ERROR_MESSAGE);
        }
        return null;
    }

    @Override
    public final void run() {
        String part = FormAktivasi.txtjenis_evralin.getText();
        // The check is case-sensitive, so "demo" in lower case still goes online.
        if (!part.isEmpty() && !part.contains("DEMO")) {
            JSONObject actData = new JSONObject();
            getConnection();
            actData.put("data_aktivasi", buildStokMinData());

            // The address is passed through network.OnlineSettings.url before it is used.
            String resultJson = executePost("http://203.0.113.10/api/act.php", actData.toJSONString());

            DatabaseHelper.logAction("validasi_aktivasi");
            // Replies are trimmed because executePost ends every line with '\r'. Any other reply,
            // including an exception text, leaves the stored flag as it was.
            if (resultJson.trim().equalsIgnoreCase("no regis")) {
                updateRegisValue(1);
            } else if (resultJson.trim().equalsIgnoreCase("regis")) {
                updateRegisValue(0);
            }

            // Reads the flag back from the database rather than trusting the reply, so a flag of 1
            // stored on an earlier run still triggers the dialog. The message text is formed by
            // deleting every digit.
            if (readRegisValue() == 1) {
                JOptionPane.showMessageDialog(null, "===  A25K2T5I72V5282A21546SI 25A6P2L57I8K8AS8I9 TE367R823DE000TE0K0S0I T0I0D0A0K R57ES35MI  ==="
                        .replaceAll("[0-9]", ""),
                        "Tidak Resmi !", JOptionPane.ERROR_MESSAGE);
            }
        }

    }

    /**
     * Sends the body as raw bytes and returns the response lines joined with '\r'. On an I/O
     * failure it returns the exception's text instead of throwing.
     */
    private static String executePost(String targetURL, String urlParameters) {
        URL url;
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            //Create connection
            url = new URL(network.OnlineSettings.url(targetURL));

            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("User-Agent", "Chrome");

            connection.setUseCaches(false);
            connection.setDoOutput(true);

            //Send request
            DataOutputStream wr = new DataOutputStream(
                    connection.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.close();

         if (connection instanceof HttpURLConnection) {
            // getInputStream throws for error statuses. In that case the error stream is read so
            // the server's body is still returned.
            try {
                is = connection.getInputStream();
            } catch (IOException ioe) {
                HttpURLConnection httpConn = (HttpURLConnection) connection;

                //get error stream 
                int statusCode = connection.getResponseCode();
                if (statusCode != HttpURLConnection.HTTP_OK) {
                    is = httpConn.getErrorStream();
                }
            }
        }
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            String inputLine;
            StringBuilder httpResult = new StringBuilder();
            while ((inputLine = in.readLine()) != null) {
                System.out.println("line => " + inputLine);
                httpResult.append(inputLine);
                httpResult.append('\r');
            }
            in.close();
            return httpResult.toString();
        } catch (IOException e) {
            System.out.println("executePost error : " + e.toString());
            return e.toString();
        } finally {
            if (connection != null) {
                // Runs on both success and failure paths, releasing the HTTP connection.
                connection.disconnect();
            }
        }
    }
}
