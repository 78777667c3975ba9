package Migrasi;

import Login.Login_2;
import database.DatabaseHelper;

import java.awt.EventQueue;

/**
 * Dijalankan setelah migrasi: memasang indeks tabel MySQL (Main.tableNamesAll dan
 * Main.tableColumns), menutup jendela migrasi, lalu membuka jendela login.
 */
public class ImportWorker extends Thread {
    private final Main parent;
    private final Main window;

    public ImportWorker(Main parent, Main window) {
        this.parent = parent;
        this.window = window;
    }

    @Override
    public void run() {
        DatabaseHelper.addIndex(parent.getLayeredPane(), Main.tableNamesAll, Main.tableColumns);
        window.dispose();
        EventQueue.invokeLater(() -> new Login_2().setVisible(true));
    }
}
