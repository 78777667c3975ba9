/*
 * Checks the two keys that ShellWindow binds on its root pane. ENTER takes the input line as the
 * submitted text only while that line holds the focus. ESC empties the line and disposes the
 * window. press looks up the action bound to a keystroke in the WHEN_IN_FOCUSED_WINDOW map and
 * calls it directly, so no real key events or window focus are needed for the call itself. Focus
 * is awaited outside the EDT, because it arrives through later events.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** The shell's keys: ENTER submits the line only while it has the focus, ESC clears and closes. */
public class ShellWindowTest {

    /**
     * Polls the focus manager for up to about three seconds, then fails if c still lacks the
     * focus.
     */
    private static void waitForFocus(Component c) throws Exception {
        // Compares by identity, so focus on a child of c does not count.
        for (int i = 0; i < 100 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != c; i++) {
            Thread.sleep(30);
        }
        assertTrue(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == c);
    }

    private static void press(ShellWindow window, int keyCode) {
        JRootPane root = window.getRootPane();
        // If nothing is bound to the key, name is null, the map lookup returns null, and the call
        // below throws NullPointerException.
        Object name = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(keyCode, 0));
        Action action = root.getActionMap().get(name);
        // Reuses the action's own command string, in case the action checks it.
        action.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED,
                (String) action.getValue(Action.ACTION_COMMAND_KEY)));
    }

    @Test
    public void enterSubmitsAndEscapeCloses() throws Exception {
        // A one-element array, so the lambdas can store and share the window.
        ShellWindow[] window = new ShellWindow[1];
        SwingUtilities.invokeAndWait(() -> {
            window[0] = new ShellWindow();
            // The window has not been shown yet, so the input line cannot be the focus owner for
            // the first ENTER.
            window[0].input.setText("cek stok");
            // Without the focus on the line, ENTER submits nothing.
            press(window[0], KeyEvent.VK_ENTER);
            // submitted counts accepted submissions; zero here proves the unfocused ENTER was
            // ignored.
            assertEquals(0, window[0].submitted);
            window[0].setVisible(true);
            window[0].input.requestFocusInWindow();
        });
        // Waited for outside invokeAndWait: blocking the EDT would keep the focus request from
        // being processed.
        waitForFocus(window[0].input);
        SwingUtilities.invokeAndWait(() -> {
            press(window[0], KeyEvent.VK_ENTER);
            // The input text is copied into text on submit; the count goes from 0 to 1.
            assertEquals("cek stok", window[0].text);
            assertEquals(1, window[0].submitted);
            press(window[0], KeyEvent.VK_ESCAPE);
            assertEquals("", window[0].input.getText());
            // isDisplayable turns false only after dispose, so ESC closes the window rather than
            // merely hiding it.
            assertFalse(window[0].isDisplayable());
        });
    }
}
