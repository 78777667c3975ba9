package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Owner of Forwarder000: this is its only listener.
 */
final class SettingsMenu extends JMenu {

    JMenuItem menuItem;

    SettingsMenu() {
        initComponents();
    }

    private void initComponents() {
        menuItem = new JMenuItem();

        menuItem.addActionListener(new Forwarder000(this));
        add(menuItem);
    }

    static void access$000(SettingsMenu menu, ActionEvent e) {
        // Does nothing.
    }
}
