/*
 * Tests two parts of MainFrame: deleting a table row with recalculation of the total, and a label
 * that mirrors the input field and is cleared when the window opens. The US locale makes totals
 * use comma grouping. MainFrame's table and model are static, so rows added by one test stay
 * visible to frames built later.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JComponent;

import org.junit.BeforeClass;
import org.junit.Test;

public class MainFrameTest {

    @BeforeClass
    public static void plainLocale() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void deleteRemovesTheClickedRowAndShowsTheNewTotal() {
        MainFrame frame = new MainFrame();
        MainFrame.tableModel.setColumnIdentifiers(new Object[] {"Nama", "Total"});
        MainFrame.tableModel.addRow(new Object[] {"Obat A", "1000"});
        MainFrame.tableModel.addRow(new Object[] {"Obat B", "2500.5"});
        // The grouped "1,000" parses as one thousand. Deleting Obat B (2500.5) leaves 1000 + 1000
        // = 2000, shown as "2,000".
        MainFrame.tableModel.addRow(new Object[] {"Obat C", "1,000"});

        MainFrame.table.setRowSelectionInterval(1, 1);
        // A synthetic left click after row 1 is selected makes Obat B the row to delete.
        MainFrame.table.dispatchEvent(new MouseEvent(MainFrame.table, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 20, 1, false, MouseEvent.BUTTON1));
        JComponent content = (JComponent) frame.getContentPane();
        // Delete runs through the content pane's "DELETE" action, as its key binding would.
        content.getActionMap().get("DELETE").actionPerformed(new ActionEvent(content, ActionEvent.ACTION_PERFORMED, "DELETE"));

        assertEquals(2, MainFrame.tableModel.getRowCount());
        assertEquals("Obat C", MainFrame.tableModel.getValueAt(1, 0));
        assertEquals("2,000", frame.valueField.getText());
    }

    @Test
    public void outputLabelFollowsTheInputFieldAndOpeningClearsIt() {
        MainFrame frame = new MainFrame();
        frame.inputField.setText("Paracetamol");
        assertEquals("Paracetamol", frame.outputLabel.getText());

        // The WINDOW_OPENED event runs the frame's opening listener, which clears both the field
        // and the label.
        frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_OPENED));
        assertEquals("", frame.inputField.getText());
        assertEquals("", frame.outputLabel.getText());
    }
}
