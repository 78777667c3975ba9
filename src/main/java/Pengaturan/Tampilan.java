package Pengaturan;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

/**
 * The application's look and feel: Nimbus, which the file choosers of util.FileDialogs restore
 * after showing the system look.
 */
public final class Tampilan {

    public static void pasangNimbus() {
        try {
            UIManager.setLookAndFeel(NimbusLookAndFeel.class.getName());
        } catch (ReflectiveOperationException | UnsupportedLookAndFeelException e) {
            throw new IllegalStateException(e);
        }
    }
}
