/*
 * Drives EditorPanel by calling the actions its input maps bind to keys, instead of posting real
 * key events. It checks the static state, pendingText and lastText the actions leave, and where
 * focus goes. Focus moves asynchronously, so each step that moves focus is followed by
 * waitForFocus off the event thread before the next step runs on it. The steps must run in order:
 * ENTER on the input line, DOWN to the list, ENTER and F3 on the list, then ESC.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** The keyboard-driven list editor: ENTER takes the input line, DOWN goes to the list, ESC closes. */
public class EditorPanelTest {

    /**
     * Polls up to 100 times at 30 ms. It must run off the event thread, or the focus change could
     * not be delivered while it sleeps.
     */
    private static void waitForFocus(Component c) throws Exception {
        for (int i = 0; i < 100 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != c; i++) {
            Thread.sleep(30);
        }
        assertTrue(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == c);
    }

    // Runs the action the component's input map binds to the key, as a key press would.
    private static void press(JComponent c, int condition, int keyCode) {
        // The panel's keys are looked up in its WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, so they
        // act while a child has focus; the list's keys are in its WHEN_FOCUSED map. A key with no
        // binding leaves no action, and the call fails with an exception.
        Object name = c.getInputMap(condition).get(KeyStroke.getKeyStroke(keyCode, 0));
        Action action = c.getActionMap().get(name);
        action.actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED,
                (String) action.getValue(Action.ACTION_COMMAND_KEY)));
    }

    @Test
    public void keysDriveTheEditor() throws Exception {
        EditorPanel[] panel = new EditorPanel[1];
        JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new EditorPanel();
            frame[0] = new JFrame();
            frame[0].getContentPane().add(panel[0]);
            frame[0].pack();
            frame[0].setVisible(true);
            panel[0].inputField.requestFocusInWindow();
        });
        waitForFocus(panel[0].inputField);
        int ancestor = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;
        SwingUtilities.invokeAndWait(() -> {
            // The state field is static and so outlives the test; it is reset so a value left from
            // earlier cannot satisfy the asserts.
            EditorPanel.state = 0;
            panel[0].inputField.setText("paracetamol");
            press(panel[0], ancestor, KeyEvent.VK_ENTER);
            assertEquals("paracetamol", panel[0].pendingText);
            assertEquals(1, EditorPanel.state);
            // DOWN is expected to move focus to the list, which the following wait checks.
            press(panel[0], ancestor, KeyEvent.VK_DOWN);
        });
        waitForFocus(panel[0].listField);
        SwingUtilities.invokeAndWait(() -> {
            // ENTER on the list (KeyAction) takes nothing: the input line has no focus.
            EditorPanel.state = 0;
            EditorPanel.lastText = null;
            press(panel[0].listField, JComponent.WHEN_FOCUSED, KeyEvent.VK_ENTER);
            assertEquals(0, EditorPanel.state);
            assertNull(EditorPanel.lastText);
            // F3 on the list is expected to send focus back to the input line.
            press(panel[0].listField, JComponent.WHEN_FOCUSED, KeyEvent.VK_F3);
        });
        waitForFocus(panel[0].inputField);
        SwingUtilities.invokeAndWait(() -> {
            press(panel[0], ancestor, KeyEvent.VK_ESCAPE);
            // ESC disposes the frame, so it is no longer displayable.
            assertFalse(frame[0].isDisplayable());
        });
    }
}
