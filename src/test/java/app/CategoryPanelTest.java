/*
 * Checks that CategoryPanel adds and deletes categories for the chosen cash type. showDialog runs
 * on its own thread while the test waits for the titled dialog, then drives the private combo and
 * buttons through reflection on the event thread. The stored rows and the table are checked after
 * each step, and finally the dialog is disposed and its thread is joined.
 */
package app;

import static finance.H14Fixture.dialog;
import static finance.H14Fixture.onEdt;
import static finance.H14Fixture.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import finance.H14Fixture;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The cash category dialog: categories of the chosen cash type are added and deleted. */
public class CategoryPanelTest {

    private H14Fixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new H14Fixture();
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    /**
     * Reads a private CategoryPanel field by name; a wrong name throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = CategoryPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void categoriesOfTheChosenTypeAreAddedOnceAndDeleted() throws Exception {
        CategoryPanel panel = onEdt(CategoryPanel::new);
        // The thread is joined only after the dialog is disposed at the end.
        Thread shown = start(() -> panel.showDialog("Pengeluaran", "Kas"));
        JDialog dialog = dialog("Tambah Kategori Kas");
        onEdt(() -> {
            // another cash type shows and takes the income categories
            ((JComboBox) field(panel, "typeCombo")).setSelectedItem("Pemasukan");
            panel.nameField.setText("penjualan tunai");
            ((JButton) field(panel, "addButton")).doClick();
            // After both spellings are added, exactly one "Penjualan Tunai" row must be stored,
            // and the duplicate message must be shown.
            panel.nameField.setText("Penjualan Tunai");
            ((JButton) field(panel, "addButton")).doClick();
            return null;
        });
        assertArrayEquals(new String[]{"Penjualan Tunai"}, DatabaseHelper.getSingleColumn("comboKategoriPemasukan", "nama"));
        assertTrue(fixture.messages.contains("Kategori Penjualan Tunai sudah dibuat"));
        assertEquals(1, CategoryPanel.table.getRowCount());

        onEdt(() -> {
            CategoryPanel.table.setRowSelectionInterval(0, 0);
            // A click is sent to the selected row before delete is pressed.
            CategoryPanel.table.dispatchEvent(new MouseEvent(CategoryPanel.table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
            ((JButton) field(panel, "deleteButton")).doClick();
            return null;
        });
        // Delete empties both the stored categories and the table.
        assertEquals(0, DatabaseHelper.getSingleColumn("comboKategoriPemasukan", "nama").length);
        assertEquals(0, CategoryPanel.table.getRowCount());
        onEdt(() -> { dialog.dispose(); return null; });
        // Waits up to 10 seconds for showDialog's thread to finish.
        shown.join(10000);
    }
}
