package util;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in session and the identity of the application, shared by every window.
 */
public final class Session {
    /** Username of the logged-in operator (dOperator.username). */
    public static String operator = "";
    /** dOperator.kode and level of the logged-in operator. */
    public static String operatorCode = "";
    public static String operatorLevel = "";
    /** Permission flags of the operator, by dOperator column: Pengaturan.AksesTombol.loadButtonStates(). */
    public static Map permissions = new HashMap();

    /** Report header and footer, taken from the dApotek row. */
    public static String header = "";
    public static String footer = "";
    public static String headerTable = "dApotek";
    public static String headerKode = "apotek";

    /** The open transaction or stock form: "Pembelian", "Penjualan", ..., "Stok Opname". */
    public static String activeMenu = "";

    /** WhatsApp number of the cloud account. */
    public static String numberWA = "";

    public static String title = "";
    public static String appName = "";
    public static String appVersion = "";
    public static String appCode = "";
    public static String appId = "";
    public static String storeName = "";

    /** True when this installation works as a client of another server. */
    public static boolean clientMode = false;
    /** True when the cloud account is in use. */
    public static boolean cloudEnabled = false;
}
