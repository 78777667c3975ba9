/*
 * Checks that the printer settings dialog writes Printer.ini in the working directory and that
 * FileDialogs.loadPrinterSettings reads it back into DatabaseConfig's static fields. It also
 * checks that a generic text-only driver is refused. Any existing Printer.ini is held in memory
 * before each test and written back after, so each test starts with no file and the user's file
 * survives.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.DatabaseConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import util.FileDialogs;

/** "Setting Printer Dasar": Printer.ini in the working directory, and the values the report print reads. */
public class PengaturanPrinterTest {

    private final File ini = new File("Printer.ini");
    /**
     * Holds the previous Printer.ini bytes, or null when there was no file, in which case none is
     * restored.
     */
    private byte[] saved;

    @Before
    public void keepIni() throws Exception {
        saved = ini.exists() ? Files.readAllBytes(ini.toPath()) : null;
        ini.delete();
    }

    @After
    public void restoreIni() throws Exception {
        ini.delete();
        if (saved != null) {
            Files.write(ini.toPath(), saved);
        }
    }

    @Test
    public void savedSettingsAreWrittenToPrinterIniAndLoadedAtStart() throws Exception {
        // The dialog shows modally, so it is built with invokeLater; its content pane is the
        // PengaturanPrinter panel.
        SwingUtilities.invokeLater(PengaturanPrinter::new);
        JDialog dialog = OperatorFrameTest.waitForDialog("Setting Printer Dasar");
        PengaturanPrinter panel = (PengaturanPrinter) dialog.getContentPane();
        SwingUtilities.invokeAndWait(() -> {
            panel.txtJumlahCetak.setText("0");
            // focusLost is called directly with a null event; the "0" typed for Jumlah Cetak is
            // expected to become 1, as the second file line shows.
            new TxtJumlahCetakFocusListener(panel).focusLost(null);
            panel.chkPreview.setSelected(true);
            panel.txtMarginKiri.setText("12");
            panel.txtMarginAtas.setText("7");
        });
        JButton simpan = OperatorFrameTest.button(panel, "Simpan");
        // Simpan opens a modal message with an empty title, so it is clicked through invokeLater
        // and the message is found by polling.
        SwingUtilities.invokeLater(simpan::doClick);
        JOptionPane done = OperatorFrameTest.find(OperatorFrameTest.waitForDialog(""), JOptionPane.class);
        assertEquals("Berhasil disimpan", done.getMessage());
        done.setValue(JOptionPane.OK_OPTION);

        // Lines are read by position: index 1 is Jumlah Cetak, index 2 is the preview flag and
        // index 4 is the left margin.
        List<String> lines = Files.readAllLines(ini.toPath());
        assertEquals("1", lines.get(1));
        assertEquals("true", lines.get(2));
        assertEquals("12", lines.get(4));
        // The margins are zeroed so the asserted 12 and 7 can only have come from the file.
        DatabaseConfig.marginKiri = 0;
        DatabaseConfig.marginAtas = 0;
        FileDialogs.loadPrinterSettings();
        assertEquals(12, DatabaseConfig.marginKiri);
        assertEquals(7, DatabaseConfig.marginAtas);
        assertTrue(DatabaseConfig.tampilPreview);
    }

    @Test
    public void anEmptyOrUnreadableNumberLineKeepsTheDefaultAtStart() throws Exception {
        // as Simpan writes it with Jumlah Cetak cleared
        Files.write(ini.toPath(), "HP\n\nfalse\nfalse\nx\n3\n0\n0".getBytes());
        // The empty count line and the "x" margin line can't be read as numbers, so they are
        // expected to give 1 and 0, while "HP" and the 3 on index 5 are read as written.
        FileDialogs.loadPrinterSettings();
        assertEquals("HP", DatabaseConfig.namaPrinter);
        assertEquals(1, DatabaseConfig.jumlahCetak);
        assertEquals(0, DatabaseConfig.marginKiri);
        assertEquals(3, DatabaseConfig.marginKanan);
    }

    @Test
    public void genericPrinterDriverIsRefused() throws Exception {
        boolean[] result = {true};
        // isPrinterSupported shows a modal message before it returns, so it runs through
        // invokeLater and stores its answer in the array.
        SwingUtilities.invokeLater(() -> result[0] = PengaturanPrinter.isPrinterSupported("Generic / Text Only"));
        JOptionPane refusal = OperatorFrameTest.find(OperatorFrameTest.waitForDialog(""), JOptionPane.class);
        assertTrue(refusal.getMessage().toString().contains("Install driver asli"));
        refusal.setValue(JOptionPane.OK_OPTION);
        // The empty invokeAndWait returns only after the earlier task, and with it the stored
        // answer, has finished.
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse(result[0]);
    }
}
