/*
 * Holds a text label and a boolean mark, and toString returns the label for display.
 */
package LorraVik;

public class CheckListItem {

    public String text;
    public boolean flag;

    public CheckListItem(ui.ColumnChooser context, String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final String toString() {
        return text;
    }
}
