/*
 * Checks ObatPanel, the drug-code entry, against the test server. Typing a code that exists in
 * dObat fills the name field, Enter on an unknown code empties it, and Enter in the name field
 * with a known code leaves focus there. One row, H21B01 Amoxicillin, is inserted once for the
 * class under user "h21b-2" and deleted after all tests.
 */
package QuareLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import database.DatabaseHelper;
import database.TestServer;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The drug-code entry: a code found in dObat shows the drug's name; Enter on an unknown code empties it. */
public class ObatPanelTest {

    @BeforeClass
    public static void connect() throws Exception {
        TestServer.connect();
        // userId is set to the same value as the inserted row's user_id.
        DatabaseHelper.userId = "h21b-2";
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate("INSERT INTO dObat (kode, nama, user_id) VALUES ('H21B01', 'Amoxicillin', 'h21b-2')");
        }
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate("DELETE FROM dObat WHERE user_id = 'h21b-2'");
        }
    }

    @Test
    public void codeLookupShowsTheName() throws Exception {
        // The whole test runs on the event thread because it builds and edits Swing components.
        SwingUtilities.invokeAndWait(() -> {
            ObatPanel panel = new ObatPanel();
            panel.kodeField.setText("H21B01");
            // The name appears right after setText, with no Enter pressed, so the lookup reacts to
            // edits of the code field.
            assertEquals("Amoxicillin", panel.namaField.getText());
            panel.kodeField.setText("H21B99");
            // The Enter action is looked up through the panel's WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
            // binding for ShortcutKey.ENTER and invoked directly.
            Action enter = panel.getActionMap().get(
                    panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(ShortcutKey.ENTER.getStroke()));
            enter.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, "ENTER"));
            assertEquals("", panel.namaField.getText());
        });
    }

    @Test
    public void enterInTheNameFieldWithAKnownCodeLeavesTheFocusThere() throws Exception {
        ObatPanel panel = new ObatPanel();
        // A real shown frame is needed so keyboard focus can move to the name field.
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
            panel.kodeField.setText("H21B01");
            panel.namaField.requestFocusInWindow();
        });
        KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Polls up to 100 times at 30 ms, about 3 s, until the name field owns the focus.
        for (int i = 0; i < 100 && focus.getFocusOwner() != panel.namaField; i++) {
            Thread.sleep(30);
        }
        // The action is fetched by its "ENTER" key with the name field as the event source, as if
        // Enter were pressed there.
        SwingUtilities.invokeAndWait(() -> panel.getActionMap().get("ENTER").actionPerformed(
                new ActionEvent(panel.namaField, ActionEvent.ACTION_PERFORMED, "ENTER")));
        // 500 ms lets any focus change the action requested take effect before the owner is read.
        Thread.sleep(500);
        java.awt.Component owner = focus.getFocusOwner();
        // The focus owner is read before dispose, which would otherwise move the focus away.
        SwingUtilities.invokeAndWait(frame::dispose);
        assertSame(panel.namaField, owner);
    }
}
