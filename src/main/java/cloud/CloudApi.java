/*
 * Talks to a vendor's cloud-subscription web API. Each public method builds a small JSON request,
 * sends it through postJson and reads string fields from the flat map it returns. Expiry,
 * registration, password and payment lookups all post a WhatsApp number to the same cloud.php
 * endpoint. sendLoginUpdate, getCloudCost and getBenefitText read static Session fields, so those
 * must be filled in before they are called. postJson returns an empty map when the request or the
 * JSON parsing fails, and the callers then read missing keys as null.
 */
package cloud;

import app.CurrencyUtils;
import app.DatabaseConfig;
import util.ReportUtil;
import util.Session;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Stateless static client; the only shared state is the public static strings set once at class
 * load.
 */
public class CloudApi {

    public static String partOne = "a1b0n3d.ke1iy8i6x.jg0k.s2gh5j0k".replaceAll("[a-z]", "");
    public static String partTwo = "ad3g3fh1jj1jj".replaceAll("[a-z]", "");
    public static String partThree = "8u96se379r_0470c0l000ou0d00".replaceAll("[0-9]", "");
    public static String partFour = "14jipag1hfh2j1j9a9w1zz".replaceAll("[a-z]", "");
    public static String sslParams = "&useSSL=true&requireSSL=true&verifyServerCertificate=true&sslMode=VERIFY_CA";

    static {
        // Reads session state so the Session class is initialised along with this one
        String status = DatabaseConfig.connectionMode;
    }

    /**
     * Reads the "expired" field as yyyy-MM-dd HH:mm:ss; if it has another layout, the
     * ParseException is logged and ReportUtil.today() is returned instead.
     */
    public static Date fetchExpiryDate(String number) {
        try {
            JSONObject json = new JSONObject();
            json.put("no_wa", number);
            Map hasil = CloudApi.postJson(
                    "https://app-vendor.example/api/cloud.php",
                    json.toJSONString());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsedDate = format.parse((String)hasil.get("expired"));
            return parsedDate;
        } catch (ParseException ex) {
            Logger.getLogger(CloudApi.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ReportUtil.today();
    }

    /**
     * Strict comparison: the subscription counts as expired only once the current instant is later
     * than the returned date, so an exactly equal time is still valid.
     */
    public static boolean isExpired(String number) {
        Date expiredDate = CloudApi.fetchExpiryDate(number);
        Date currentDate = new Date();
        if (currentDate.after(expiredDate)) {
            return true;
        }
        return false;
    }

    /**
     * A "-" appears only when the key is absent, because postJson turns a JSON null into an empty
     * string, and formatDateTime then hands that empty string back unchanged.
     */
    public static String getPaymentInfo(String number) {
        JSONObject json = new JSONObject();
        json.put("no_wa", number);
        Map hasil = CloudApi.postJson(
                "https://app-vendor.example/api/cloud.php",
                json.toJSONString());
        StringBuilder info = new StringBuilder();
        info.append("Pembayaran Terakhir :\n")
            .append(hasil.get("tanggal_bayar") != null ? formatDateTime((String)hasil.get("tanggal_bayar")) : "-")
            .append("\n\n")
            .append("Cloud Expired :\n")
            .append(hasil.get("expired") != null ? formatDateTime((String)hasil.get("expired")) : "-");
        return info.toString();
    }

    /**
     * Keeps the first 16 characters, so the seconds are dropped and yyyy-MM-dd HH:mm:ss becomes
     * dd/MM/yyyy HH:mm; a string shorter than 16 characters or in another layout throws inside the
     * try and is returned as given.
     */
    private static String formatDateTime(String dateTime) {
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            LocalDateTime dt = LocalDateTime.parse(dateTime.substring(0, 16), formatter);
            return dt.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
        } catch (Exception e) {
            return dateTime;
        }
    }

    /**
     * Registration means the server echoes back a non-empty no_wa; a JSON null echo becomes an
     * empty string and counts as not registered.
     */
    public static boolean isRegistered(String number) {
        JSONObject json = new JSONObject();
        json.put("no_wa", number);
        Map hasil = CloudApi.postJson(
                "https://app-vendor.example/api/cloud.php",
                json.toJSONString());
        if (!((String) hasil.get("no_wa")).isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Success is any success-update value containing "true"; a failed request returns an empty
     * map, so the key is absent and the result is false.
     */
    public static boolean updateCloud(String number, String password) {
        JSONObject json = new JSONObject();
        json.put("no_wa", number);
        json.put("password", password);
        Map hasil = CloudApi.postJson(
                "https://app-vendor.example/api/cloud-update.php",
                json.toJSONString());
        if (hasil.containsKey("success-update")) {
            return ((String) hasil.get("success-update")).contains("true");
        }
        return false;
    }

    /**
     * Fire-and-forget: the response map is discarded, so a failed report changes nothing here.
     */
    public static void sendLoginUpdate() {
        JSONObject json = new JSONObject();
        json.put("no_wa", Session.numberWA);
        json.put("versi_aplikasi", Session.appVersion);
        json.put("kode_aplikasi", Session.appCode);
        json.put("nama_toko", Session.storeName);
        CloudApi.postJson(
                "https://app-vendor.example/api/cloud-update-login.php",
                json.toJSONString());
    }

    public static Double getCloudCost() {
        JSONObject json = new JSONObject();
        json.put("kode_aplikasi", Session.appCode);
        Map hasil = CloudApi.postJson(
                "https://app-vendor.example/api/cloud-biaya.php",
                json.toJSONString());
        // Any value that is not numeric makes parseDouble throw NumberFormatException, which
        // reaches the caller.
        double result = Double.parseDouble((String) hasil.get("biaya_cloud"));
        return result;
    }

    public static String getPassword(String number) {
        JSONObject json = new JSONObject();
        json.put("no_wa", number);
        Map hasil = CloudApi.postJson(
                "https://app-vendor.example/api/cloud.php",
                json.toJSONString());
        // Null when the response has no password key, for example after a failed request.
        return (String) hasil.get("password");
    }

    /**
     * Makes two requests: the benefit text with an empty number, then the monthly cost through
     * getCloudCost, joined as "benefit Rp-amount / bulan".
     */
    public static String getBenefitText() {
        JSONObject json = new JSONObject();
        json.put("no_wa", "");
        Map hasil = CloudApi.postJson(
                "https://app-vendor.example/api/benefit-cloud.php",
                json.toJSONString());
        StringBuilder result = new StringBuilder();
        result.append(((String) hasil.get("benefit_cloud")).trim())
              .append(" ")
              .append(CurrencyUtils.formatRupiah(CloudApi.getCloudCost()))
              .append(" / bulan");
        return result.toString();
    }

    // Posts the JSON body and returns the response's top-level fields as strings
    public static Map postJson(String url, String json) {
        HttpURLConnection connection = null;
        // Created before the try so that every exit returns the same map, empty unless the parsing
        // finished.
        Map<String, String> map = new HashMap();
        try {
            InputStream is;
            JSONParser parser;
            JSONObject jobj;
            // The given address passes through network.OnlineSettings.url before the connection
            // opens.
            URL u = new URL(network.OnlineSettings.url(url));
            connection = (HttpURLConnection)u.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("User-Agent", "Chrome");
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            // Closing the stream finishes sending the body before the response code is read.
            // writeBytes keeps only the low eight bits of each char, so the JSON must be ASCII or
            // Latin-1 to arrive intact.
            try (DataOutputStream wr = new DataOutputStream(connection.getOutputStream());){
                wr.writeBytes(json);
            }
            // On any non-200 status the error stream is read, so JSON fields in an error body are
            // still returned; if that stream is null the map stays empty.
            if (connection.getResponseCode() == 200) {
                is = connection.getInputStream();
            } else {
                is = connection.getErrorStream();
            }
            if (is != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder result = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, which is harmless for JSON but removes
                    // newlines inside string values.
                    result.append(line);
                }
                reader.close();
                parser = new JSONParser();
                jobj = (JSONObject)parser.parse(result.toString());
                for (Object k : jobj.keySet()) {
                    Object v = jobj.get(k);
                    // Every value is turned into its text form; numbers, booleans and nested
                    // objects become strings, and null becomes "".
                    map.put(k.toString(), v == null ? "" : v.toString());
                }
            }
            return map;
        }
        catch (IOException | org.json.simple.parser.ParseException e) {
            e.printStackTrace();
            return map;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
