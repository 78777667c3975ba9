/*
 * Drives the expense form end to end through the main window. Each test lists Biaya through
 * H14Fixture, opens the form in its modal dialog, and fills and saves it on the event thread. It
 * then waits for the dialog to close and reads the saved rows back by faktur from tBiaya and
 * tCashFlow. The fixture's timer answers every option pane, so confirmations never block the save
 * and their messages can be asserted. The first test adds an expense under a category created in
 * the nested category dialog; the second seeds two categories and one expense with its cash-flow
 * row, then checks that editing rewrites both rows.
 */
package finance;

import static finance.H14Fixture.dialog;
import static finance.H14Fixture.onEdt;
import static finance.H14Fixture.value;
import static finance.H14Fixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.MainMenuFrame;
import database.DatabaseHelper;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import util.ReportUtil;

/** The expense form opened from the main window's Biaya list: add with a new category, edit. */
public class ExpenseFrameTest {

    /**
     * Uses the same ISO format the edit test compares the date chooser's date in, so the seeded
     * tanggal and the loaded date can be checked as equal strings.
     */
    private static final String TODAY = ReportUtil.formatDateIso(new java.util.Date());

    private H14Fixture fixture;
    private MainMenuFrame main;

    @Before
    public void setUp() throws Exception {
        fixture = new H14Fixture();
        // Listing Biaya must leave MainMenuFrame's static tableName at tBiaya; the tests rely on
        // the Biaya list being the active one.
        main = H14Fixture.mainWindow("Biaya");
        assertEquals("tBiaya", MainMenuFrame.tableName);
    }

    @After
    public void tearDown() throws Exception {
        // Stops the answering timer, disposes every window and deletes the test user's rows, so no
        // form or data carries into the next test.
        fixture.close();
    }

    /**
     * Scans the model, not the view, of the main window's list for a row whose first column equals
     * faktur, so sorting of the view doesn't matter.
     */
    private static boolean listed(String faktur) throws Exception {
        javax.swing.table.TableModel model = H14Fixture.listTable().getModel();
        for (int row = 0; row < model.getRowCount(); row++) {
            if (faktur.equals(model.getValueAt(row, 0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * getDeclaredField looks only at the exact runtime class of owner, not its superclasses, so
     * the named field must be declared there.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void expenseOfANewCategoryIsSavedAndBookedAsOutgoingCash() throws Exception {
        // pressOpen queues the click, so the modal form doesn't block this thread; dialog then
        // polls until the form's dialog shows.
        H14Fixture.pressOpen();
        JDialog formDialog = dialog("Tambah Biaya");
        // The form is the instance MainMenuFrame keeps in its static expenseFrame field.
        ExpenseFrame form = (ExpenseFrame) H14Fixture.staticField(MainMenuFrame.class, "expenseFrame");

        // "+" opens the category dialog with the type locked to the expense categories
        onEdt(() -> { javax.swing.SwingUtilities.invokeLater(form.tambahButton::doClick); return null; });
        // The click above was queued with invokeLater because the category dialog is modal: run
        // directly inside onEdt, it would keep this thread waiting until the dialog closed, so the
        // dialog could never be found and filled.
        JDialog categoryDialog = dialog("Tambah Kategori Biaya");
        // The dialog's content pane is the panel that owns nameField and addButton; both are read
        // by reflection.
        Object panel = categoryDialog.getContentPane();
        onEdt(() -> {
            ((JTextField) field(panel, "nameField")).setText("listrik kantor");
            ((JButton) field(panel, "addButton")).doClick();
            // Disposing the category dialog right after the add lets the form's own modal loop
            // resume.
            categoryDialog.dispose();
            return null;
        });
        // The name typed as listrik kantor is expected back capitalised word by word and selected
        // in the static categoryBox; waitFor polls because the selection may land after the dialog
        // closes.
        waitFor(() -> "Listrik Kantor".equals(ExpenseFrame.categoryBox.getSelectedItem()));

        onEdt(() -> {
            // Calls autoLabel's mouse listeners directly with a synthetic single click, so they
            // run synchronously inside this event-thread task.
            for (MouseListener l : form.autoLabel.getMouseListeners()) {
                l.mouseClicked(new MouseEvent(form.autoLabel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
            form.dateChooser.setDate(new Date());
            form.descriptionField.setText("tagihan listrik");
            form.totalField.setText("150000");
            // Save is clicked in the same event-thread task after every field is set, so it sees
            // all of them.
            form.simpanButton.doClick();
            return null;
        });
        // The form dialog closing marks the save as finished; without this wait the database
        // checks would race it.
        H14Fixture.waitFor(() -> !formDialog.isShowing());

        // The generated faktur ties together the tBiaya row, the tCashFlow row and the list rows
        // checked below.
        String faktur = form.fakturField.getText();
        assertTrue(faktur.startsWith("BYA"));
        assertEquals("Listrik Kantor", value("tBiaya", "kategori", faktur));
        assertEquals("150000", value("tBiaya", "total", faktur));
        assertEquals("Pengeluaran", value("tCashFlow", "jenis", faktur));
        assertEquals("Listrik Kantor", value("tCashFlow", "kategori", faktur));
        // An expense books 0 as income and its total as spending in its cash-flow row.
        assertEquals("0", value("tCashFlow", "pemasukan", faktur));
        assertEquals("150000", value("tCashFlow", "pengeluaran", faktur));
        // The fixture recorded this message when its timer answered the confirmation pane.
        assertTrue(fixture.messages.contains("berhasil update CashFlow"));
        // the expense is listed under Biaya and under Cashflow
        assertTrue(listed(faktur));
        // Switching the main window to Cashflow reloads the same static list table, so listed now
        // searches cash-flow rows.
        H14Fixture.list(main, "Cashflow");
        assertTrue(listed(faktur));
    }

    @Test
    public void editingTheSelectedExpenseChangesItsCashFlowEntryToo() throws Exception {
        // Two categories are seeded so the edit can move the expense from Gaji to Sewa; the tBiaya
        // and tCashFlow rows share faktur BYA-T1.
        DatabaseHelper.insertData("comboKategoriPengeluaran", new String[]{"KTG0001", "Gaji"});
        DatabaseHelper.insertData("comboKategoriPengeluaran", new String[]{"KTG0002", "Sewa"});
        DatabaseHelper.insertData("tBiaya", new String[]{"BYA-T1", TODAY, "10:00:00", "Gaji", "500000", "mei", "admin"});
        DatabaseHelper.insertData("tCashFlow", new String[]{"BYA-T1", TODAY, "10:00:00", "Pengeluaran", "Gaji", "0", "500000", "mei", "admin"});
        // Relisting Biaya reloads the table so the seeded row is there to double-click.
        H14Fixture.list(main, "Biaya");
        H14Fixture.doubleClick("BYA-T1");
        JDialog formDialog = dialog("Ubah Biaya");
        ExpenseFrame form = (ExpenseFrame) H14Fixture.staticField(MainMenuFrame.class, "expenseFrame");
        // The edit form must load the selected row's total and date before anything is changed.
        assertEquals("500000", form.totalField.getText());
        assertEquals(TODAY, ReportUtil.formatDateIso(form.dateChooser.getDate()));
        onEdt(() -> {
            // categoryBox is static on ExpenseFrame, so it is reached through the class.
            ExpenseFrame.categoryBox.setSelectedItem("Sewa");
            form.totalField.setText("650000");
            form.descriptionField.setText("sewa mei");
            form.simpanButton.doClick();
            return null;
        });
        H14Fixture.waitFor(() -> !formDialog.isShowing());

        assertEquals("Sewa", value("tBiaya", "kategori", "BYA-T1"));
        assertEquals("650000", value("tBiaya", "total", "BYA-T1"));
        assertEquals("Sewa", value("tCashFlow", "kategori", "BYA-T1"));
        assertEquals("650000", value("tCashFlow", "pengeluaran", "BYA-T1"));
        // The new description must reach the cash-flow row's keterangan column too.
        assertEquals("sewa mei", value("tCashFlow", "keterangan", "BYA-T1"));
    }
}
