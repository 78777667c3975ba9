/*
 * Checks four gui helpers through the objects that own them. The sort test puts
 * SortedHeaderRenderer over the header's default renderer: a sorted column renders as a panel with
 * a truncated label and a sort icon, and any other column as a plain label. After clearSortState,
 * the sorted column is a plain label again. The lookup test shows a TableView dialog and
 * dispatches single and double clicks. The size test resizes a MainMenuFrame, reads sizejb.ini
 * back and restores the file. The upload tests send a window-closing event to MainForm with and
 * without input, then check the worker, the executor and the frame.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Login.Login_2;
import apotek.DialogAnswerer;
import app.MainMenuFrame;
import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import org.junit.Test;
import database.TestServer;

/** The gui helpers as their owners build them: sort arrow, lookup pick, size saver, upload close guard. */
public class GuiHelpersTest {

    @Test
    public void sortArrowShowsOnTheSortedColumnOnlyUntilCleared() throws Exception {
        // One row is enough for the header; the second title is long so a narrow column must
        // shorten it.
        JTable table = new JTable(new DefaultTableModel(new Object[] {"Kode", "Nama obat yang panjang"}, 1));
        // Installed as app.MainMenuFrame installs it.
        table.getTableHeader().setDefaultRenderer(new SortedHeaderRenderer(table.getTableHeader().getDefaultRenderer()));
        // At a width of 40 the long title can't fit, so its label must end with an ellipsis.
        table.getColumnModel().getColumn(1).setWidth(40);
        SortedHeaderRenderer renderer = (SortedHeaderRenderer) table.getTableHeader().getDefaultRenderer();

        // Column 1 is sorted descending, so its header must carry the look and feel's descending
        // sort icon.
        renderer.setSortState(1, "DESC");
        Component sorted = renderer.getTableCellRendererComponent(table, "Nama obat yang panjang", false, false, -1, 1);
        JPanel panel = (JPanel) sorted;
        assertTrue(((JLabel) panel.getComponent(0)).getText().endsWith("..."));
        assertSame(UIManager.getIcon("Table.descendingSortIcon"), ((JLabel) panel.getComponent(1)).getIcon());
        // Column 0 isn't the sorted one and comes back as a plain label without an icon.
        Component other = renderer.getTableCellRendererComponent(table, "Kode", false, false, -1, 0);
        assertNull(((JLabel) other).getIcon());

        // After clearing, even the formerly sorted column renders as a plain JLabel rather than
        // the panel.
        SortedHeaderRenderer.clearSortState(table);
        assertTrue(renderer.getTableCellRendererComponent(table, "Nama", false, false, -1, 1) instanceof JLabel);
    }

    @Test
    public void lookupDoubleClickPicksTheSelectedRowAndClosesTheDialog() throws Exception {
        DefaultTableModel model = new DefaultTableModel(new Object[] {"Nama", "Kode"}, 0);
        model.addRow(new Object[] {"Paracetamol", "OBT1"});
        model.addRow(new Object[] {"Sirup Batuk", "OBT2"});
        TableView[] view = new TableView[1];
        SwingUtilities.invokeAndWait(() -> {
            // TableView keeps its result in static fields, so they are reset first; values left by
            // another use would let the asserts pass without a pick.
            TableView.editing = false;
            TableView.name = null;
            view[0] = new TableView(model);
            view[0].dialog.setVisible(true);
            TableView.dataTable.setRowSelectionInterval(1, 1);
            // One click picks nothing.
            TableView.dataTable.dispatchEvent(click(TableView.dataTable, 1));
        });
        // After one click nothing is picked and the dialog is still displayable.
        assertFalse(TableView.editing);
        assertTrue(view[0].dialog.isDisplayable());

        // A click count of 2 picks the first column of selected row 1, sets editing and disposes
        // the dialog.
        SwingUtilities.invokeAndWait(() -> TableView.dataTable.dispatchEvent(click(TableView.dataTable, 2)));
        assertTrue(TableView.editing);
        assertEquals("Sirup Batuk", TableView.name);
        assertFalse(view[0].dialog.isDisplayable());
    }

    @Test
    public void resizingTheMainWindowSavesItsSizeToSizejbIni() throws Exception {
        TestServer.connect();
        File file = new File("sizejb.ini");
        // The file's bytes, or null when it doesn't exist, are kept so the finally block can put
        // it back.
        byte[] before = file.exists() ? Files.readAllBytes(file.toPath()) : null;
        MainMenuFrame[] frame = new MainMenuFrame[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                frame[0] = new MainMenuFrame();
                Login_2.nextWindow = frame[0];
                frame[0].setSize(640, 480);
                // Each component listener gets the resize event directly, so saving doesn't wait
                // on the window system.
                for (ComponentListener listener : frame[0].getComponentListeners()) {
                    listener.componentResized(new ComponentEvent(frame[0], ComponentEvent.COMPONENT_RESIZED));
                }
            });
            // The window's own resize events save the same size.
            Thread.sleep(300);
            // An empty task waits until every event queued before it has run.
            SwingUtilities.invokeAndWait(() -> { });
            // Width and height are expected on two lines joined by a newline.
            assertEquals("640\n480", new String(Files.readAllBytes(file.toPath())));
        } finally {
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
            // Lets the window's own queued resize events run before the file is restored.
            Thread.sleep(300);
            SwingUtilities.invokeAndWait(() -> { });
            // Cleared so later tests don't find this frame as the login's next window.
            Login_2.nextWindow = null;
            if (before == null) {
                // A file that didn't exist before is deleted; an older one is written back.
                file.delete();
            } else {
                Files.write(file.toPath(), before);
            }
        }
    }

    @Test
    public void closingDuringAnUploadAsksThenStopsItAndFinishes() throws Exception {
        // uploadWorker and uploader are replaced by a 10-second sleeping worker and a fresh
        // executor, so the test can see whether closing cancels and shuts them down.
        MainForm form = new MainForm();
        SwingWorker<Object, Object> worker = sleeper();
        ExecutorService uploader = Executors.newSingleThreadExecutor();
        form.uploadWorker = worker;
        form.uploader = uploader;
        DialogAnswerer.messages.clear();
        // The timer answers the question that opens inside the modal loop started by the close
        // event; it fires while dispatchEvent is still running.
        Timer yes = new Timer(50, evt -> DialogAnswerer.answer());
        SwingUtilities.invokeAndWait(() -> {
            // With text in the input field, closing asks before stopping; the next test shows that
            // with empty input it doesn't.
            MainForm.inputField.setText("data.sql");
            form.frame.setVisible(true);
            worker.execute();
            yes.start();
            form.frame.dispatchEvent(new WindowEvent(form.frame, WindowEvent.WINDOW_CLOSING));
            yes.stop();
        });
        // The last answered message is the stop question.
        assertEquals("Hentikan megunggah data ?", DialogAnswerer.messages.get(DialogAnswerer.messages.size() - 1));
        assertTrue(worker.isCancelled());
        assertTrue(uploader.isShutdown());
        assertFalse(form.frame.isDisplayable());
    }

    @Test
    public void closingWithAnEmptyInputOnlyClosesTheWindow() throws Exception {
        MainForm form = new MainForm();
        SwingWorker<Object, Object> worker = sleeper();
        ExecutorService uploader = Executors.newSingleThreadExecutor();
        form.uploadWorker = worker;
        form.uploader = uploader;
        SwingUtilities.invokeAndWait(() -> {
            MainForm.inputField.setText("");
            form.frame.setVisible(true);
            form.frame.dispatchEvent(new WindowEvent(form.frame, WindowEvent.WINDOW_CLOSING));
        });
        assertFalse(worker.isCancelled());
        assertFalse(uploader.isShutdown());
        assertFalse(form.frame.isDisplayable());
        // Closing left the executor running, so the test shuts it down itself.
        uploader.shutdown();
    }

    private static MouseEvent click(Component source, int count) {
        // A click at (5, 5) with the given click count, stamped with the current time.
        return new MouseEvent(source, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, count, false);
    }

    private static SwingWorker<Object, Object> sleeper() {
        return new SwingWorker<Object, Object>() {
            @Override
            protected Object doInBackground() throws Exception {
                // Sleeps long enough to still be running when the close is handled, so its
                // cancellation can be observed.
                Thread.sleep(10000);
                return null;
            }
        };
    }
}
