package Pengaturan;

import javax.swing.table.DefaultTableModel;

/**
 * Application settings as app.MainFrame and its ancestor listener (QuareLio.AncestorHandler) call
 * them: the frame loads its table from them and registers itself for their changes.
 */
public final class settings {

    private settings() {
    }

    public static void loadTable(DefaultTableModel model) {
        // Does nothing.
    }

    public static void addListener(Object listener) {
        // Does nothing.
    }
}
