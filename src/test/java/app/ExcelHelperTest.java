/*
 * Tests three things against a test database: the drug table's export to .xls and its import back,
 * the save chooser's overwrite question, and the closing of an import template's progress dialog.
 * A Swing Timer started in setUp checks for showing dialogs every 50 ms. It approves file choosers
 * with chooserFile, answers option panes with answer, and records each pane's message in messages.
 * Code under test can therefore block in modal dialogs without a person. Each test sets those
 * fields, starts an action, then polls the file, the recorded messages or the database until the
 * result appears. Rows carry the USER id, so clean deletes only them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import database.TestServer;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import util.FileDialogs;

/** Excel export, the save dialog's overwrite prompt and the drug master import (issue 15). */
public class ExcelHelperTest {

    /**
     * User id given to DatabaseHelper. clean deletes only rows whose user_id equals it.
     */
    private static final String USER = "test-h15";
    /**
     * Drug table and the category and unit list tables, emptied of USER rows before each test.
     */
    private static final String[] TABLES = {"dObat", "combokategoriobat", "combosatuanbeli", "combosatuanjual"};
    /**
     * Timer that calls answerDialogs. It is created, started and stopped on the event dispatch
     * thread.
     */
    private static Timer timer;
    /** File the next save/open chooser gets; answer given to the next yes/no question. */
    private static volatile File chooserFile;
    /**
     * Both fields are volatile because the test thread writes them and the timer reads them on the
     * event dispatch thread.
     */
    private static volatile int answer = JOptionPane.YES_OPTION;
    /**
     * Messages of the option panes answered so far. The timer appends to the list and tests read
     * it, so every access synchronizes on the list.
     */
    private static final List<Object> messages = new ArrayList<>();
    /**
     * Temporary directory for exported and hand-built workbooks. tearDown empties and removes it.
     */
    private static File dir;

    @BeforeClass
    public static void setUp() throws Exception {
        TestServer.connect();
        DatabaseHelper.userId = USER;
        dir = Files.createTempDirectory("h15").toFile();
        // The timer is built on the event thread, so its ticks run on the same thread as the
        // dialogs they inspect.
        SwingUtilities.invokeAndWait(() -> {
            timer = new Timer(50, evt -> answerDialogs());
            timer.start();
        });
    }

    @Before
    public void clean() throws Exception {
        try (Connection c = DatabaseHelper.getConnection(); Statement s = c.createStatement()) {
            for (String table : TABLES) {
                // Removes only this test user's rows, so rows of other users in these shared
                // tables stay.
                s.executeUpdate("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
            }
        }
        // Cleared so each test sees only the panes it caused. The overwrite test, for example,
        // expects exactly one.
        synchronized (messages) {
            messages.clear();
        }
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // clean is an instance method, so a throwaway instance runs it once more and no USER rows
        // are left behind.
        new ExcelHelperTest().clean();
        SwingUtilities.invokeAndWait(() -> timer.stop());
        // The tests write their files directly into dir. Deleting them first lets dir.delete
        // succeed, since a non-empty directory is not removed.
        for (File file : dir.listFiles()) {
            file.delete();
        }
        dir.delete();
    }

    // Approves a showing file chooser with chooserFile and answers a showing option pane.
    private static void answerDialogs() {
        // Every window is checked on every tick. Hidden or disposed dialogs are skipped, so a
        // dialog that has closed is not handled again.
        for (Window window : Window.getWindows()) {
            if (!(window instanceof JDialog) || !window.isShowing()) {
                continue;
            }
            JFileChooser chooser = find(((JDialog) window).getContentPane(), JFileChooser.class);
            // A chooser is approved only while chooserFile is set, and that dialog's panes are
            // then skipped for this tick. With chooserFile null, the pane check runs instead.
            if (chooser != null && chooserFile != null) {
                chooser.setSelectedFile(chooserFile);
                chooser.approveSelection();
                continue;
            }
            JOptionPane pane = find(((JDialog) window).getContentPane(), JOptionPane.class);
            // answered one tick after it shows: a pane resets its value when its shown event arrives
            if (pane != null && pane.getClientProperty("seen") == null) {
                pane.putClientProperty("seen", true);
            } else if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                synchronized (messages) {
                    messages.add(pane.getMessage());
                }
                // Setting the value closes a dialog opened by JOptionPane's show methods. The int
                // is boxed to the Integer those methods compare against.
                pane.setValue(answer);
            }
        }
    }

    /**
     * Depth-first search of the component tree. Returns the first component of the type in child
     * order, or null when there is none.
     */
    private static <T> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the call on a fresh thread and waits up to 30 seconds. A method that blocks in a modal
     * dialog can run there while the event thread stays free for the timer to answer it. A timeout
     * or a failure in the call comes out of get as an exception, and shutdownNow interrupts a call
     * that is stuck.
     */
    private static <T> T offEdt(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> future = executor.submit(call);
            return future.get(30, TimeUnit.SECONDS);
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * Finds the masterMenu item by its exact text and queues its click with invokeLater.
     * invokeAndWait therefore returns before a modal dialog opened by the action starts blocking.
     * Every menu component is cast to JMenuItem.
     */
    private static void click(MainMenuFrame frame, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Component item : frame.masterMenu.getMenuComponents()) {
                if (((JMenuItem) item).getText().equals(text)) {
                    SwingUtilities.invokeLater(((JMenuItem) item)::doClick);
                }
            }
        });
    }

    /**
     * Builds a dObat row in the column order DatabaseHelper reports. Named columns get the given
     * or fixed values and every other column gets "". The row therefore fits whatever position
     * each column has.
     */
    private static String[] obat(String kode, String nama, String kategori, String harga) {
        String[] cols = DatabaseHelper.getColumnNames("dObat");
        String[] row = new String[cols.length];
        for (int i = 0; i < cols.length; i++) {
            switch (cols[i]) {
                case "kode": row[i] = kode; break;
                case "nama": row[i] = nama; break;
                case "kategori": row[i] = kategori; break;
                case "satuan_beli": row[i] = "Box"; break;
                case "satuan_1": row[i] = "Strip"; break;
                case "harga_jual_1": row[i] = harga; break;
                case "satuan_2": row[i] = "Tablet"; break;
                case "isi_2": row[i] = "10"; break;
                case "harga_jual_2": row[i] = "150"; break;
                case "expired": row[i] = "2027-05-31"; break;
                default: row[i] = "";
            }
        }
        return row;
    }

    @Test
    public void drugsExportedToXlsImportThroughTheMasterMenuIntoAnEmptyTable() throws Exception {
        // Two drugs are stored and then read back in column order; these are the values the import
        // must restore.
        DatabaseHelper.insertData("dObat", obat("H15-1", "Paracetamol", "Obat bebas", "1500"));
        DatabaseHelper.insertData("dObat", obat("H15-2", "Amoxicillin", "Obat keras", "2500"));
        String[] headers = DatabaseHelper.getColumnNames("dObat");
        String[][] list = DatabaseHelper.getAllData("dObat", headers, null, null);
        File target = new File(dir, "obat.xls");
        // typed without the extension; the dialog adds it
        chooserFile = new File(dir, "obat");
        MainMenuFrame[] frame = new MainMenuFrame[1];
        // The frame is built on the event thread, and its master menu starts the export.
        SwingUtilities.invokeAndWait(() -> frame[0] = new MainMenuFrame());
        click(frame[0], "Export Obat");

        HSSFSheet sheet = null;
        // Polls up to 200 times, 100 ms apart (20 s), until the file parses as a workbook. A
        // missing or half-written file throws, and the loop tries again.
        for (int i = 0; i < 200 && sheet == null; i++) {
            Thread.sleep(100);
            try (FileInputStream in = new FileInputStream(target)) {
                sheet = new HSSFWorkbook(in).getSheetAt(0);
            } catch (Exception notYetWritten) {
                sheet = null;
            }
        }
        int kode = DatabaseHelper.findIndex("dObat", "kode");
        int nama = DatabaseHelper.findIndex("dObat", "nama");
        int harga = DatabaseHelper.findIndex("dObat", "harga_jual_1");
        // Row 0 holds the column names, so the nama column's header cell reads "nama". Two drugs
        // then end at row index 2.
        assertEquals("nama", sheet.getRow(0).getCell(nama).getStringCellValue());
        assertEquals(2, sheet.getLastRowNum());
        HSSFRow second = sheet.getRow(2);
        assertEquals("H15-2", second.getCell(kode).getStringCellValue());
        assertEquals("Amoxicillin", second.getCell(nama).getStringCellValue());
        // The price comes back as a numeric cell, not as text.
        assertEquals(2500.0, second.getCell(harga).getNumericCellValue(), 0.0);

        // Empties the tables, so the import must add both drugs again instead of updating them.
        clean();
        chooserFile = target;
        click(frame[0], "Import Obat");
        JTextArea totals = null;
        // Waits up to 30 s for a recorded message that is a container holding a JTextArea, the
        // import summary. If several match, the last one wins.
        for (int i = 0; i < 300 && totals == null; i++) {
            Thread.sleep(100);
            synchronized (messages) {
                for (Object message : messages) {
                    totals = message instanceof Container ? find((Container) message, JTextArea.class) : totals;
                }
            }
        }
        // The table was empty, so both rows count as added and none as updated.
        assertTrue(totals.getText().startsWith("TOTAL Ditambahkan : 2\nTOTAL Update      : 0"));
        // Every column of each exported row must come back unchanged, looked up with the row's
        // first value as kode.
        for (String[] row : list) {
            for (int i = 0; i < headers.length; i++) {
                assertEquals(headers[i], row[i], DatabaseHelper.getOneData("dObat", headers[i], "kode", row[0]));
            }
        }
        SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }

    @Test
    public void theProgressDialogOfAnImportTemplateClosesWhenItsHeadersAreWritten() throws Exception {
        // The export thread reads these static fields as its table name and output path.
        ExcelHelper.exportPath = "dObat";
        ExcelHelper.selectedPath = new File(dir, "template.xls").getPath();
        ExcelExportThread export = new ExcelExportThread(new String[]{"kode"}, "dObat", "import", new String[][]{{"H15-T"}});
        try {
            // run is called on the test thread, so the export has finished before the window
            // check. An exception from opening the file with no desktop available is ignored.
            export.run();
        } catch (RuntimeException noDesktopToOpenTheFile) {
        }
        // A showing undecorated dialog is taken here as the progress dialog, and none may remain.
        for (Window window : Window.getWindows()) {
            assertFalse(window instanceof JDialog && ((JDialog) window).isUndecorated() && window.isShowing());
        }
    }

    @Test
    public void saveDialogAsksBeforeOverwritingAnExistingFileTypedWithoutExtension() throws Exception {
        File existing = new File(dir, "laporan.xls");
        // One byte is enough to make laporan.xls exist; the content is never read.
        Files.write(existing.toPath(), new byte[]{1});
        chooserFile = new File(dir, "laporan");

        // First round declines. The chooser must return null after asking exactly once, with a
        // message that contains "File sudah ada".
        answer = JOptionPane.NO_OPTION;
        // Run off the event thread because chooseSaveFile blocks in a modal chooser that the timer
        // has to answer.
        assertNull(offEdt(() -> FileDialogs.chooseSaveFile("laporan.xls", null, "xls")));
        synchronized (messages) {
            assertEquals(1, messages.size());
            assertTrue(String.valueOf(messages.get(0)).contains("File sudah ada"));
        }

        // Accepting returns the existing file's absolute path: the typed "laporan" plus the .xls
        // extension.
        answer = JOptionPane.YES_OPTION;
        assertEquals(existing.getAbsolutePath(), offEdt(() -> FileDialogs.chooseSaveFile("laporan.xls", null, "xls")));
    }

    @Test
    public void importAddsNewCodesAndUpdatesExistingOnes() throws Exception {
        // H15-A exists before the import, so its sheet row counts as an update, while H15-B is
        // new.
        DatabaseHelper.insertData("dObat", obat("H15-A", "Lama", "Obat bebas", "1000"));
        String[] cols = DatabaseHelper.getColumnNames("dObat");
        File file = new File(dir, "master.xls");
        // The workbook is built by hand, with a header row of column names and then two drug rows,
        // so the import is tested without the export.
        try (HSSFWorkbook workbook = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            HSSFSheet sheet = workbook.createSheet("dObat");
            String[][] rows = {cols, obat("H15-A", "Baru", "Obat bebas", "1200"), obat("H15-B", "Vitamin C", "Vitamin", "")};
            for (int r = 0; r < rows.length; r++) {
                HSSFRow row = sheet.createRow(r);
                for (int c = 0; c < cols.length; c++) {
                    // Empty values, such as H15-B's price, produce no cell at all.
                    if (!rows[r][c].isEmpty()) {
                        // All-digit values become numeric cells and all others text cells, so
                        // "1200" is stored as 1200.0 and must be read back as "1200".
                        if (rows[r][c].matches("\\d+")) {
                            row.createCell(c).setCellValue(Double.parseDouble(rows[r][c]));
                        } else {
                            row.createCell(c).setCellValue(rows[r][c]);
                        }
                    }
                }
            }
            workbook.write(out);
        }

        DobatImportDialog[] dialog = new DobatImportDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = new DobatImportDialog());
        chooserFile = file;
        // chooseAndImport opens the modal chooser, so it runs off the event thread. The background
        // import is then awaited through worker.
        offEdt(() -> {
            dialog[0].chooseAndImport();
            return null;
        });
        dialog[0].worker.get(30, TimeUnit.SECONDS);
        ImportResultPanel result = dialog[0].worker.resultPanel;
        // Polls up to 10 s until the counts show at least one row, in case they are filled after
        // get returns.
        for (int i = 0; i < 100 && result.insertedCount + result.updatedCount == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, result.insertedCount);
        assertEquals(1, result.updatedCount);
        assertEquals(0, result.failedCount);
        assertEquals("Baru", DatabaseHelper.getOneData("dObat", "nama", "kode", "H15-A"));
        assertEquals("1200", DatabaseHelper.getOneData("dObat", "harga_jual_1", "kode", "H15-A"));
        assertEquals("Vitamin C", DatabaseHelper.getOneData("dObat", "nama", "kode", "H15-B"));
        // the lists of categories and units get the names read from the kategori and unit columns
        String kategori = "";
        // Polls up to 10 s for the category "Vitamin", taken from H15-B's kategori column.
        for (int i = 0; i < 100 && kategori.isEmpty(); i++) {
            Thread.sleep(100);
            kategori = DatabaseHelper.getOneData("combokategoriobat", "nama", "nama", "Vitamin");
        }
        assertEquals("Vitamin", kategori);
        SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
    }
}
