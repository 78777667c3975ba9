/*
 * Checks the converter panels, which fill a result field when a quantity is typed: the quantity
 * divided by the content, where a fractional content such as 1/4 gives a four-fold result. Each
 * check shows the panel in a fresh frame and waits until the quantity field owns keyboard focus,
 * because a conversion happens only while that field is focused, as the last test shows. Edits and
 * asserts run on the event thread, and each frame is disposed there after its check.
 */
package converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** The converter fields: typing a quantity shows it converted by the unit content. */
public class ConverterFieldsTest {

    /**
     * Set by show and read by the test lambdas, so the frame of the current check can be disposed
     * after asserting.
     */
    private JFrame frame;

    /**
     * Builds and shows the frame and asks for focus on the event thread. It then polls off the
     * event thread up to 100 times at 30 ms (about 3 s), because focus arrives asynchronously. It
     * fails if the field never gains focus.
     */
    private void show(JPanel panel, JTextField field) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            frame.getContentPane().add(panel);
            frame.pack();
            frame.setVisible(true);
            field.requestFocusInWindow();
        });
        for (int i = 0; i < 100 && !hasFocus(field); i++) {
            Thread.sleep(30);
        }
        assertTrue(hasFocus(field));
    }

    private static boolean hasFocus(JComponent c) {
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        return owner == c;
    }

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    @Test
    public void unitConverterDividesByContentAndMultipliesByFraction() throws Exception {
        UnitConverter tenPerBox = new UnitConverter("10");
        show(tenPerBox, tenPerBox.quantityField);
        onEdt(() -> {
            tenPerBox.quantityField.setText("25");
            // 25 divided by a content of 10 gives 2.5; the comma is replaced so the check holds
            // when the result is formatted with a decimal comma.
            assertEquals("2.5", tenPerBox.resultField.getText().replace(',', '.'));
            frame.dispose();
        });
        UnitConverter quarter = new UnitConverter("1/4");
        show(quarter, quarter.quantityField);
        onEdt(() -> {
            quarter.quantityField.setText("3");
            // A fraction divides as its value: 3 / (1/4) = 12, shown with no decimal part.
            assertEquals("12", quarter.resultField.getText());
            frame.dispose();
        });
    }

    @Test
    public void converterAndPanelReadTheContentField() throws Exception {
        ContentFieldConverter converter = new ContentFieldConverter();
        // The content is set before the panel is shown; the conversion later reads the content
        // field's text, so 5 / (1/4) = 20.
        onEdt(() -> converter.contentField.setText("1/4"));
        show(converter, converter.quantityField);
        onEdt(() -> {
            converter.quantityField.setText("5");
            assertEquals("20", converter.resultField.getText());
            frame.dispose();
        });
        ConverterPanel panel = new ConverterPanel();
        onEdt(() -> panel.contentField.setText("4"));
        show(panel, panel.quantityField);
        onEdt(() -> {
            panel.quantityField.setText("10");
            assertEquals("2.5", panel.resultField.getText().replace(',', '.'));
            frame.dispose();
        });
    }

    // Text set while the quantity field has no focus is not converted.
    @Test
    public void unfocusedEditIsNotConverted() throws Exception {
        ConverterPanel panel = new ConverterPanel();
        onEdt(() -> {
            panel.contentField.setText("4");
            panel.quantityField.setText("10");
            assertEquals("", panel.resultField.getText());
        });
    }
}
