package LorraVik;

import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

public class Message {

    public String text;
    public boolean flag;

    public Message(Context context, String text, boolean flag) {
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
    
    public static void showError(JLayeredPane panel, String text) {
        JOptionPane.showMessageDialog(null, text, "", JOptionPane.ERROR_MESSAGE);
    }

    public static void showWarning(JLayeredPane panel, String text) {
        JOptionPane.showMessageDialog(null, text, "", JOptionPane.WARNING_MESSAGE);
    }
}
