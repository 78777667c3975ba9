/*
 * Exercises ui helper classes through the forms that build them. EntryForm's Enter binding either
 * moves to the next empty field or confirms. MainWindow's table forwards typed keys into its
 * search field, and Host converts an edit of the focused source into the target. MainFrame copies
 * the combo selection, and the ReadOnlyTableModel and RestartingDocumentListener timer are checked
 * alone. Swing calls run on the EDT through onEdt, while focus is awaited by polling outside it.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.concurrent.atomic.AtomicInteger;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.PlainDocument;
import org.junit.Test;

/** The ui helper jobs, run through the owners that build and register them. */
public class FormHelpersTest {

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Presses Enter on the form through the binding its constructor registers. */
    private static void pressEnter(EntryForm form) {
        JRootPane root = form.getRootPane();
        // KeyAction.ENTER supplies the same keystroke the form registered, so the lookup finds the
        // form's own binding.
        Object key = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyAction.ENTER.getKeyStroke());
        Action action = root.getActionMap().get(key);
        action.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED,
                (String) action.getValue(Action.ACTION_COMMAND_KEY)));
    }

    /** Waits until the component, or a part of it such as a combo's editor, holds the focus. */
    private static void waitForFocus(JComponent c) throws Exception {
        // Up to 100 polls of 30 ms, about three seconds.
        for (int i = 0; i < 100 && !hasFocus(c); i++) {
            Thread.sleep(30);
        }
        assertTrue("focus on " + c.getClass().getSimpleName(), hasFocus(c));
    }

    private static boolean hasFocus(JComponent c) {
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        // isDescendingFrom also holds when the owner is c itself, so both c and an editor inside a
        // combo count.
        return owner != null && SwingUtilities.isDescendingFrom(owner, c);
    }

    @Test
    public void enterMovesToTheEmptyFieldsThenRunsOk() throws Exception {
        EntryForm[] form = new EntryForm[1];
        onEdt(() -> {
            form[0] = new EntryForm();
            form[0].setVisible(true);
            // Name filled, choice unselected, value empty: Enter must move to the first empty
            // field in order, the choice box.
            form[0].nameField.setText("Paracetamol");
            form[0].valueField.setText("");
            pressEnter(form[0]);
        });
        waitForFocus(form[0].choiceBox);
        onEdt(() -> {
            // With a choice made, the next Enter skips to the still-empty value field.
            form[0].choiceBox.setSelectedItem("tablet");
            pressEnter(form[0]);
        });
        waitForFocus(form[0].valueField);
        onEdt(() -> {
            // The form is still open, since a field was empty at each earlier Enter.
            assertTrue(form[0].isDisplayable());
            form[0].valueField.setText("10");
            // With every field filled, Enter accepts and disposes the form.
            pressEnter(form[0]);
            assertTrue(form[0].accepted);
            assertFalse(form[0].isDisplayable());
        });
    }

    @Test
    public void enterOnAnEmptyNameCancels() throws Exception {
        onEdt(() -> {
            EntryForm form = new EntryForm();
            form.setVisible(true);
            // Everything but the name is filled; Enter then cancels and closes instead of moving
            // the focus to the name field.
            form.choiceBox.setSelectedItem("tablet");
            form.valueField.setText("10");
            pressEnter(form);
            assertFalse(form.accepted);
            assertFalse(form.isDisplayable());
        });
    }

    @Test
    public void keysTypedInTheTableSearchThroughTheInputField() throws Exception {
        onEdt(() -> {
            MainWindow window = new MainWindow();
            // Component 1 of the content pane is taken to be the table.
            JTable table = (JTable) window.getContentPane().getComponent(1);
            KeyListener[] listeners = table.getKeyListeners();
            // The search listener is taken to be the last one added, after any that JTable
            // installs itself.
            KeyListener search = listeners[listeners.length - 1];
            // A plain letter pressed in the table is typed into the input field.
            search.keyPressed(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_P, 'p'));
            assertEquals("p", window.inputField.getText());
            window.inputField.setText("par");
            // Backspace deletes the last character: "par" becomes "pa".
            search.keyPressed(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b'));
            assertEquals("pa", window.inputField.getText());
            // Ctrl+A must select the whole text without typing the 'a'.
            search.keyPressed(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_A, 'a'));
            assertEquals("pa", window.inputField.getText());
            assertEquals("pa", window.inputField.getSelectedText());
            // A '-' key press is not forwarded, so the text stays "pa".
            search.keyPressed(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_MINUS, '-'));
            assertEquals("pa", window.inputField.getText());
            window.dispose();
        });
    }

    @Test
    public void editingTheFocusedSourceConvertsIntoTheTarget() throws Exception {
        Host[] host = new Host[1];
        onEdt(() -> {
            host[0] = new Host();
            // resultField is the divisor for the conversion.
            host[0].resultField.setText("10");
            // Not focused: the edit is left alone.
            host[0].sourceField.setText("5");
            assertEquals("", host[0].targetField.getText());
            host[0].setVisible(true);
            host[0].sourceField.requestFocusInWindow();
        });
        waitForFocus(host[0].sourceField);
        onEdt(() -> {
            // 25 / 10 = 2.5; swapping '.' for ',' lets either decimal separator pass.
            host[0].sourceField.setText("25");
            assertEquals("2,5", host[0].targetField.getText().replace('.', ','));
            // A fraction divisor: 3 / (1/4) = 12.
            host[0].resultField.setText("1/4");
            host[0].sourceField.setText("3");
            assertEquals("12", host[0].targetField.getText());
            host[0].dispose();
        });
    }

    @Test
    public void comboSelectionIsCopiedFromTheBoxThatWasChecked() throws Exception {
        onEdt(() -> {
            MainFrame frame = new MainFrame();
            frame.sourceBox.addItem("Box");
            frame.sourceBox.addItem("Strip");
            // Selecting "Strip" copies it into the output field.
            frame.sourceBox.setSelectedItem("Strip");
            assertEquals("Strip", frame.outputField.getText());
            // A null selection empties the output field.
            frame.sourceBox.setSelectedItem(null);
            assertEquals("", frame.outputField.getText());
        });
    }

    @Test
    public void readOnlyModelHasTheRowsItWasMadeWith() {
        // Made with two rows and the two named columns, so cell (1, 1) exists.
        ReadOnlyTableModel model = new ReadOnlyTableModel(null, new Object[] {"kode", "nama"}, 2);
        // setValueAt still stores the value, even though the model reports no cell as editable.
        model.setValueAt("Obat", 1, 1);
        assertEquals("Obat", model.getValueAt(1, 1));
        assertFalse(model.isCellEditable(1, 1));
    }

    @Test
    public void restartingTimerKeepsItsDelayAndFiresOnceWhenOneShot() throws Exception {
        AtomicInteger fired = new AtomicInteger();
        // 150 ms delay; the last argument makes the timer one-shot.
        RestartingDocumentListener listener = new RestartingDocumentListener(null, 150, e -> fired.incrementAndGet(), true);
        PlainDocument document = new PlainDocument();
        document.addDocumentListener(listener);
        // The insert fires the listener, which starts the timer.
        document.insertString(0, "a", null);
        Thread.sleep(60);
        assertEquals("not before its delay", 0, fired.get());
        // By about 660 ms, four delays have passed, yet the timer fired only once.
        Thread.sleep(600);
        assertEquals("one shot", 1, fired.get());
        // Stopped so the timer does not outlive the test.
        listener.stopTimer();
    }
}
