/*
 * Tests three small panels and the list table padding of the main window against the test
 * database, as user h8b-test. PercentTaxPanel keeps an entered tax as the static default for the
 * next panel. PartyPanel switches between suppliers and customers, lists names capitalised and
 * generates the code after the highest stored one. SelectionPanel mirrors its second selector.
 * After each test, windows are closed, nextWindow is cleared and the user's rows are deleted.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The tax percentage dialog, the supplier/customer chooser and the list table padding (issue 8). */
public class PanelsAndListTableTest {

    private static final String USER = "h8b-test";

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
        DatabaseHelper.userId = USER;
    }

    @After
    public void cleanUp() throws Exception {
        DialogAnswerer.closeWindows();
        // nextWindow is static, so it is cleared to keep one test's main window from reaching the
        // next test.
        Login.Login_2.nextWindow = null;
        try (Connection c = DatabaseHelper.getConnection(); Statement s = c.createStatement()) {
            for (String table : new String[]{"autoKode", "dSuplier", "dPelanggan", "tHutang"}) {
                s.executeUpdate("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
            }
        }
    }

    /**
     * Builds a main window on the event thread and registers it as nextWindow, the window whose
     * panel is expected to receive the tax dialog's key maps.
     */
    private static MainMenuFrame mainWindow() throws Exception {
        MainMenuFrame[] frame = new MainMenuFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new MainMenuFrame();
            Login.Login_2.nextWindow = frame[0];
        });
        return frame[0];
    }

    @Test
    public void enterStoresTheTaxPercentageThatTheNextDialogStartsWith() throws Exception {
        MainMenuFrame main = mainWindow();
        PercentTaxPanel[] panel = new PercentTaxPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new PercentTaxPanel();
            panel[0].taxField.setText("12.5");
            // ENTER is bound on the main window's panel, which received the dialog's maps.
            main.mainPanel.getActionMap().get("ENTER").actionPerformed(null);
        });
        // The main panel must hold the same map object as the panel, not a copy.
        assertSame(panel[0].getActionMap(), main.mainPanel.getActionMap());
        // ENTER stored the value in the static DEFAULT_VALUE and disposed the dialog, so a new
        // panel starts with "12.5".
        assertEquals("12.5", PercentTaxPanel.DEFAULT_VALUE);
        assertFalse(panel[0].dialog.isDisplayable());
        SwingUtilities.invokeAndWait(() -> panel[0] = new PercentTaxPanel());
        assertEquals("12.5", panel[0].taxField.getText());
    }

    @Test
    public void partyPanelListsAndCodesSuppliersOrCustomersByMode() throws Exception {
        DatabaseHelper.insertData("autoKode", new String[]{"1", "-", "-", "-", "-", "SPX0000", "-", "-", "-", "PLX0000",
            "-", "-", "-", "-"});
        // The highest stored supplier code SPX0004 yields the next code SPX0005, and customer
        // PLX0100 yields PLX0101. Names stored lowercase are listed capitalised, so "budi" becomes
        // "Budi".
        DatabaseHelper.insertData("dSuplier", new String[]{"SPX0004", "kimia farma", "-", "-", "-"});
        DatabaseHelper.insertData("dPelanggan", new String[]{"PLX0100", "budi", "-", "-", "-"});
        PartyPanel[] panel = new PartyPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new PartyPanel();
            panel[0].generateButton.doClick();
        });
        assertEquals("Suplier", panel[0].partyLabel.getText());
        assertEquals("Kimia Farma", panel[0].partyList.getItemAt(0));
        assertEquals("SPX0005", panel[0].codeField.getText());

        SwingUtilities.invokeAndWait(() -> {
            // Switching the mode to Pelanggan and generating again relabels the panel and lists
            // and codes customers instead.
            panel[0].modeCombo.setSelectedItem("Pelanggan");
            panel[0].generateButton.doClick();
        });
        assertEquals("Pelanggan", panel[0].partyLabel.getText());
        assertEquals("Budi", panel[0].partyList.getItemAt(0));
        assertEquals("PLX0101", panel[0].codeField.getText());
    }

    @Test
    public void theSelectionPanelShowsTheSecondSelectorsItemAndNothingWhileItHasNone() throws Exception {
        // The panel is built and checked on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            SelectionPanel panel = new SelectionPanel();
            panel.secondarySelector.addItem("Strip");
            // The second selector is deselected, so the output stays empty even after the first
            // selector gets an item.
            panel.secondarySelector.setSelectedIndex(-1);
            panel.primarySelector.addItem("Paracetamol");
            assertEquals("", panel.output.getText());
            panel.secondarySelector.setSelectedItem("Strip");
            assertEquals("Strip", panel.output.getText());
        });
    }

    @Test
    public void anEmptyListIsPaddedWithBlankRowsAndALoadedOneIsStyled() throws Exception {
        MainMenuFrame main = mainWindow();
        // The Hutang list has no rows for this user, so it is padded to 25 blank rows of height
        // 27.
        SwingUtilities.invokeAndWait(() -> MainMenuFrame.typeMenuActionPerformed(main, "Hutang"));
        JTable table = main.detailTable;
        assertEquals(25, table.getRowCount());
        assertEquals("", table.getValueAt(24, 0));
        assertEquals(27, table.getRowHeight());

        String today = util.ReportUtil.formatDateIso(util.ReportUtil.today());
        List<String> row = new ArrayList<>();
        for (String column : DatabaseHelper.getColumnNames("tHutang")) {
            // Row in column order: today for tanggal, H8B-1 for faktur and "0" for every other
            // column.
            row.add(column.equals("tanggal") ? today : column.equals("faktur") ? "H8B-1" : "0");
        }
        DatabaseHelper.insertData("tHutang", row.toArray(new String[0]));
        SwingUtilities.invokeAndWait(MainMenuFrame::refreshView);
        assertEquals(1, table.getRowCount());
        // With one real row there is no padding. Rows grow to 28 plus DatabaseConfig.rowPadding,
        // and CellColorRenderer becomes the default renderer.
        assertEquals(28 + DatabaseConfig.rowPadding, table.getRowHeight());
        assertTrue(table.getDefaultRenderer(Object.class) instanceof CellColorRenderer);
    }
}
