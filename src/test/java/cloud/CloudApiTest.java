/*
 * Checks the cloud account lookups and the payment dialog against StubServer, with DialogAnswerer
 * collecting the messages the program shows. The class setup starts the server, connects the
 * answerer and fixes the number in Session.numberWA that every test queries. After each test the
 * cloud flag is turned off and open windows are closed, so one test's prompt cannot count toward
 * the next test's messages. The payment test fills in and submits the dialog from a second thread
 * while the main thread waits on the event thread for the panel's constructor.
 */
package cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import java.awt.Window;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import network.StubServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import report.DialogWatcher;
import util.ReportUtil;
import util.Session;

/** The cloud account against the billing stand-in: unpaid, expired, and a payment changes nothing. */
public class CloudApiTest {

    @BeforeClass
    public static void start() throws Exception {
        StubServer.ensure();
        DialogAnswerer.connect();
        Session.numberWA = "0812000017";
    }

    @After
    public void cleanUp() throws Exception {
        // The first test turns the flag on, and checkCloudExpired prompts only while it is true,
        // so it must be off again before the next test.
        Session.cloudEnabled = false;
        DialogAnswerer.closeWindows();
    }

    @Test
    public void theUnpaidAccountShowsExpiredAndTheExpiryPromptOpens() {
        assertTrue(CloudApi.isExpired(Session.numberWA));
        assertFalse(CloudApi.isRegistered(Session.numberWA));
        // Yesterday's date in day/month/year form; the payment info text is expected to end with
        // it followed by a zero time, so the unpaid account expired at the start of the previous
        // day.
        String yesterday = new java.text.SimpleDateFormat("dd/MM/yyyy").format(ReportUtil.addDays(ReportUtil.today(), -1));
        assertTrue(CloudApi.getPaymentInfo(Session.numberWA).endsWith("Cloud Expired :\n" + yesterday + " 00:00"));
        // only while the cloud is in use does the expiry prompt come up
        assertFalse(ReportUtil.checkCloudExpired());
        Session.cloudEnabled = true;
        assertTrue(ReportUtil.checkCloudExpired());
        assertTrue(DialogAnswerer.messages.contains("Silahkan perpanjang sewa cloud !"));
    }

    @Test
    public void aPaymentPostsTheOrderAndTheAccountStaysUnpaid() throws Exception {
        // Polls every 100 ms, up to 100 times (about 10 s), for a showing dialog titled "Biaya
        // sewa cloud". When it finds one, it fills the fields on the event thread and clicks the
        // button that DialogWatcher.find returns, then stops.
        new Thread(() -> {
            try {
                for (int i = 0; i < 100; i++) {
                    Thread.sleep(100);
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing() && "Biaya sewa cloud".equals(((JDialog) w).getTitle())) {
                            CloudPaymentPanel panel = (CloudPaymentPanel) ((JDialog) w).getContentPane();
                            SwingUtilities.invokeAndWait(() -> {
                                DialogWatcher.find(panel, javax.swing.JFormattedTextField.class).setText("2");
                                // A count of 2 with the unit set to years is expected as jml_bulan
                                // 24 in the order, and the expected fee of 1200000.0 works out to
                                // 50000 per month.
                                panel.cmbSatuan.setSelectedItem("Tahun");
                                DialogWatcher.find(panel, JButton.class).doClick();
                            });
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        SwingUtilities.invokeAndWait(() -> new CloudPaymentPanel(Session.numberWA, "rahasia", true));
        // The newest record the server wrote to orders.txt; each assert prints it on failure.
        String order = StubServer.lastRecord("orders.txt");
        assertTrue(order, order.contains("\"jml_bulan\":24"));
        assertTrue(order, order.contains("\"biaya_cloud\":1200000.0"));
        assertTrue(order, order.contains("\"no_wa\":\"" + Session.numberWA + "\""));
        // Only one message is expected after the payment, and the account still reports expired:
        // posting the order does not change the account.
        assertEquals(1, DialogAnswerer.messages.size());
        assertTrue(CloudApi.isExpired(Session.numberWA));
    }
}
