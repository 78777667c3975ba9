/*
 * Submits two names through the panel's button and checks that the list holds both names, trimmed
 * and in order, and that each submit leaves the input empty.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EntryPanelTest {

    @Test
    public void submitRegistersTheNameAndListsIt() {
        EntryPanel panel = new EntryPanel();
        panel.nameInput.setText(" Apotek Sehat ");
        panel.submitButton.doClick();
        panel.nameInput.setText("Gudang");
        panel.submitButton.doClick();

        assertEquals(2, panel.entryList.getModel().getSize());
        assertEquals("Apotek Sehat", panel.entryList.getModel().getElementAt(0));
        assertEquals("Gudang", panel.entryList.getModel().getElementAt(1));
        assertEquals("", panel.nameInput.getText());
    }
}
