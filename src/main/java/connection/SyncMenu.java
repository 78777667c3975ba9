package connection;

import database.DatabaseHelper;
import sync.SyncDialog;

import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The online/offline switch of the main window (menu Pengaturan, "Sinkronisasi"): one item a
 * direction of ConnectionChange, each running the sync (sync.SyncDialog) of the user's data.
 */
public final class SyncMenu {

    public final JMenu menu = new JMenu("Sinkronisasi");

    public SyncMenu() {
        for (ConnectionChange change : ConnectionChange.values()) {
            JMenuItem item = new JMenuItem(change == ConnectionChange.ONLINE_TO_OFFLINE ? "Online to Offline" : "Offline to Online");
            item.setActionCommand(change.name());
            item.addActionListener(new OwnerActionListener(this));
            menu.add(item);
        }
    }

    static void openSync(SyncMenu owner, ActionEvent ev) {
        new SyncDialog(ConnectionChange.valueOf(ev.getActionCommand()), DatabaseHelper.userId).setVisible(true);
    }
}
