/*
 * Starts InternetChecker against the stub server and switches OnlineSettings.serviceAddress
 * between the stub and a port nothing answers. After each switch it sleeps 6.5 seconds and checks
 * whether an Internet Offline dialog is showing. The second test dismisses the notice by its
 * button and checks that it opens again at the next drop. stop ends the checker after the class.
 */
package network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import javax.swing.JDialog;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The "Internet Offline" notice follows the internet check's stand-in going down and up. */
public class InternetCheckerTest {

    @BeforeClass
    public static void start() throws Exception {
        StubServer.ensure();
    }

    @AfterClass
    public static void stop() {
        InternetChecker.stop();
    }

    private static boolean offlineShown() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && "Internet Offline".equals(((JDialog) w).getTitle())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theOfflineNoticeOpensWhileTheCheckFailsAndClosesWhenItAnswers() throws Exception {
        InternetChecker.start();
        // Gives the first check time to pass while the stub server answers.
        Thread.sleep(1500);
        assertFalse(offlineShown());
        // the setting now points at a port nothing answers on
        OnlineSettings.serviceAddress = "http://127.0.0.1:9";
        // Each 6.5-second wait gives the checker time to run after the address change.
        Thread.sleep(6500);
        assertTrue(offlineShown());
        OnlineSettings.serviceAddress = "http://127.0.0.1:18089";
        Thread.sleep(6500);
        assertFalse(offlineShown());
    }

    @Test
    public void aNoticeDismissedByItsButtonShowsAgainAtTheNextDrop() throws Exception {
        InternetChecker.start();
        OnlineSettings.serviceAddress = "http://127.0.0.1:9";
        Thread.sleep(6500);
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Internet Offline".equals(((JDialog) w).getTitle())) {
                    report.DialogWatcher.find((JDialog) w, javax.swing.JButton.class).doClick();
                }
            }
        });
        // The button closes the notice even while checks still fail.
        assertFalse(offlineShown());
        OnlineSettings.serviceAddress = "http://127.0.0.1:18089";
        Thread.sleep(6500);
        OnlineSettings.serviceAddress = "http://127.0.0.1:9";
        Thread.sleep(6500);
        assertTrue(offlineShown());
        // Pointing back at the stub server and waiting closes any notice before the checker is
        // stopped.
        OnlineSettings.serviceAddress = "http://127.0.0.1:18089";
        Thread.sleep(6500);
    }
}
