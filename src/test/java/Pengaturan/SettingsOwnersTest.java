/*
 * Checks the settings owners. The panel's check box enables its text field, and Batal and Tutup
 * dispose their windows. The Custom preset of SettingsWindow reads the file named by the static
 * customPath, or falls back to Default when that file is absent. Clicks and selections run on the
 * event thread through invokeAndWait.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JDialog;
import org.junit.Test;

/** The settings panel, dialog and window: their check box, close buttons and presets. */
public class SettingsOwnersTest {

    @Test
    public void theCheckBoxEnablesTheTextFieldAndKeepsItsTextWhenUnticked() throws Exception {
        SettingsPanel panel = new SettingsPanel();
        // The text field starts disabled until the box is ticked.
        assertFalse(panel.textField.isEnabled());
        EventQueue.invokeAndWait(panel.checkBox::doClick);
        assertTrue(panel.textField.isEnabled());
        panel.textField.setText("10");
        EventQueue.invokeAndWait(panel.checkBox::doClick);
        assertFalse(panel.textField.isEnabled());
        // Unticking disables the field but leaves its text as typed.
        assertEquals("10", panel.textField.getText());
    }

    @Test
    public void batalClosesTheWindowOfThePanelAndTutupClosesTheDialog() throws Exception {
        SettingsPanel panel = new SettingsPanel();
        JDialog holder = new JDialog();
        SettingsDialog dialog = new SettingsDialog();
        EventQueue.invokeAndWait(() -> {
            // The panel is put in a shown JDialog so Batal has a window ancestor to close.
            holder.add(panel);
            holder.pack();
            holder.setVisible(true);
            panel.cancelButton.doClick();
            dialog.setVisible(true);
            dialog.closeButton.doClick();
        });
        // isDisplayable being false means the windows were disposed, not just hidden.
        assertFalse(holder.isDisplayable());
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void aCustomPresetIsReadFromItsFile() throws Exception {
        File preset = File.createTempFile("preset", ".txt");
        try {
            Files.write(preset.toPath(), "kolom=1".getBytes());
            // customPath is set before the window is built and names the temp file.
            SettingsWindow.customPath = preset.getPath();
            SettingsWindow window = new SettingsWindow();
            EventQueue.invokeAndWait(() -> window.presetBox.setSelectedItem("Custom"));
            assertEquals("Custom", window.presetBox.getSelectedItem());
            // After Custom is chosen, customPath holds the file's content "kolom=1" instead of its
            // path.
            assertEquals("kolom=1", SettingsWindow.customPath);
        } finally {
            preset.delete();
        }
    }

    @Test
    public void aCustomPresetWithoutItsFileFallsBackToDefault() throws Exception {
        // A relative path that is not expected to exist in the working directory.
        String missing = new File("no-such-preset.txt").getPath();
        SettingsWindow.customPath = missing;
        SettingsWindow window = new SettingsWindow();
        EventQueue.invokeAndWait(() -> window.presetBox.setSelectedItem("Custom"));
        // Without the file the selection reverts to Default and customPath is left unchanged.
        assertEquals("Default", window.presetBox.getSelectedItem());
        assertEquals(missing, SettingsWindow.customPath);
    }
}
