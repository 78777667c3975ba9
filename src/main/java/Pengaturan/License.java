package Pengaturan;

/**
 * Licence state of the program, read by the dialogs (ReportUtil), the insert quota
 * (app.TableDataAccess) and the report checks (cetak.LaporanPrinter, app.ReportFrame).
 * The source holds no stored licence and no way to make one, so the state is "no licence":
 * nothing is unlocked, no quota is left and the stored check value matches nothing.
 */
public final class License {
    /** Licence text shown with the licence options. */
    public static String text = "";
    /** Set for a licence that runs out by date; the use count below does not apply to it. */
    public static boolean expired = false;
    /** True only when a stored licence unlocks the program. */
    public static boolean unlocked = false;
    /** Stored check value; a licence is valid when it equals baseValue - offset(). */
    public static long checksum = -1;
    public static long baseValue = 0;
    public static boolean valid = false;
    /** Uses left under a valid licence. */
    public static int counter = 0;

    public static Long offset() {
        return 0L;
    }

    /** Uses left; none without a valid licence. */
    public static int remaining() {
        return valid ? counter : 0;
    }

    /** Inserts left before the program refuses new rows. */
    public static int getQuota() {
        return remaining();
    }

    /** Message shown after an insert while the program is not unlocked. */
    public static String messageText() {
        return text;
    }

    /** Chosen from the licence options. */
    public void openPage() {
        // Does nothing.
    }
}
