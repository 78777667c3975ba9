/*
 * Fires window-opened and window-closing events at MainFrame and FormUtama and checks the state
 * their handlers leave behind. For MainFrame that is its timers and saved search text; for
 * FormUtama it is the stored operator on display and the emptied Sesi texts. One test writes an
 * "operator" setting file under APPDATA, and removeSetting deletes it along with any folders the
 * test created.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Timer;
import org.junit.After;
import org.junit.Test;

/** Opening and closing MainFrame (WindowHandler) and FormUtama (FormUtamaWindowHandler). */
public class OwnerLifecycleTest {

    /** Where DatabaseHelper.readSetting looks for the "operator" setting. */
    private final File operatorFile = new File(System.getenv("APPDATA") + "//Windows//aptk02//operator.s");
    /**
     * The highest path this test created, where removeSetting stops; it stays null when no test
     * wrote the file, so nothing is deleted.
     */
    private File createdRoot;

    @After
    public void removeSetting() {
        // Walks upward from the file, deleting each path in turn, and stops after createdRoot;
        // File.delete just returns false on a folder that isn't empty.
        for (File f = operatorFile; f != null && createdRoot != null; f = f.getParentFile()) {
            f.delete();
            if (f.equals(createdRoot)) {
                break;
            }
        }
    }

    private static void fire(Window window, int id) throws Exception {
        // The event is dispatched on the event thread and invokeAndWait returns only after the
        // handlers ran, so the assertions see settled state.
        EventQueue.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, id)));
    }

    @Test
    public void mainFrameStartsItsTimerOnOpeningAndStopsItsTimersOnClosing() throws Exception {
        MainFrame frame = new MainFrame();
        frame.inputField.setText("cari");
        fire(frame, WindowEvent.WINDOW_OPENED);
        assertNotNull(frame.timer);
        // Opening is expected to start timer and copy the field's text into the static savedText.
        assertEquals("cari", MainFrame.savedText);

        // A real Timer is assigned so closing can be seen to cancel and null this one as well.
        frame.daftarTimer = new Timer();
        fire(frame, WindowEvent.WINDOW_CLOSING);
        assertNull(frame.timer);
        assertNull(frame.daftarTimer);
        assertEquals("", frame.inputField.getText());
    }

    @Test
    public void formUtamaShowsTheStoredOperatorAndEmptiesTheSessionTextsOnClosing() throws Exception {
        File root = operatorFile.getParentFile();
        // Climbs to the topmost ancestor that does not exist yet, which is the first folder mkdirs
        // will create.
        while (root.getParentFile() != null && !root.getParentFile().exists()) {
            root = root.getParentFile();
        }
        // If the folder already exists only the file is removed afterwards; otherwise deletion
        // climbs up to root.
        createdRoot = operatorFile.getParentFile().exists() ? operatorFile : root;
        operatorFile.getParentFile().mkdirs();
        Files.write(operatorFile.toPath(), "kasir01".getBytes());

        FormUtama form = new FormUtama();
        fire(form, WindowEvent.WINDOW_OPENED);
        assertEquals("kasir01", FormUtama.tampilan.getText());

        Sesi.teksPertama = "a";
        Sesi.teksKedua = "b";
        fire(form, WindowEvent.WINDOW_CLOSING);
        assertEquals("", Sesi.teksPertama);
        assertEquals("", Sesi.teksKedua);
    }

    @Test
    public void formUtamaInUbahModeLeavesTheOperatorUnshown() throws Exception {
        FormUtama form = new FormUtama();
        // In "ubah" mode opening is expected to skip the stored operator, so the label stays
        // empty.
        form.mode = "ubah";
        fire(form, WindowEvent.WINDOW_OPENED);
        assertEquals("", FormUtama.tampilan.getText());
    }
}
