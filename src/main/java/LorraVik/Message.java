package LorraVik;

public class Message {

    public String text;
    public boolean flag;

    public Message(ui.ColumnChooser context, String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    /**
     * Lists and combo boxes show this text.
     */
    @Override
    public final String toString() {
        return text;
    }
}
