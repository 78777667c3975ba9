/*
 * Reads the logged-in operator's permission row and uses it to switch Swing buttons, popup menu
 * items and labels on or off. loadButtonStates turns the operator's dOperator row into a
 * column-to-flag map. The enable methods build a key from each component's text and look it up in
 * Session.permissions, so that map must be filled before any of them run.
 */
package Pengaturan;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import database.DatabaseHelper;
import util.Session;

public final class AksesTombol {

    // Maps every column of the current operator's dOperator row to its boolean flag.
    public static Map loadButtonStates() {

        String[] keys = DatabaseHelper.getColumnNames("dOperator");
        // Values are paired with keys by position, so getRowData must return them in the order of
        // keys.
        String[] values = DatabaseHelper.getRowData("dOperator",
            "kode", keys,
            Session.operatorCode);

        Map map = new HashMap<>();

        int index = 0;

        for (String value : values) {
            // parseBoolean gives true only for "true" in any case; every other value, including
            // null, becomes false.
            map.put(keys[index++], Boolean.parseBoolean(value));
        }

        return map;
    }

    public static void enableWindowButtons(JPanel panel) {

        for (Component component : panel.getComponents()) {
            if (component instanceof JButton) {
                String text = ((JButton) component).getText();
                // A button labelled "Obat" looks up "jendela_obat"; a key missing from the map
                // unboxes null and throws a NullPointerException.
                String key = "jendela_" + text.toLowerCase();
                component.setEnabled((Boolean) Session.permissions.get(key));
            }
        }
    }

    // The permission key is the first word of the button text joined with the form name.
    public static void enableByRole(JPanel panel, String name, String role) {

        if (role.equals("transaksi")) {

            for (Component component : panel.getComponents()) {
                if (component instanceof JButton) {
                    String action = ((JButton) component).getText().split(" ")[0].toLowerCase();
                    // Transaction forms skip hidden buttons and the always-available refresh
                    // button.
                    if (component.isVisible() && !action.equals("refresh")) {
                        // A "Tambah Data" button on form "Data Obat" gives the key
                        // "tambah_data_obat".
                        String key = action + "_" + name.replace(" ", "_").toLowerCase();
                        component.setEnabled((Boolean) Session.permissions.get(key));
                    }
                }
            }
        }

        if (role.equals("master")) {
            for (Component component : panel.getComponents()) {
                if (component instanceof JButton) {
                    String action = ((JButton) component).getText().split(" ")[0].toLowerCase();
                    // Master forms ignore visibility but also skip the bayar and histori buttons.
                    if (!action.equals("refresh") && !action.equals("bayar") && !action.equals("histori")) {
                        String key = action + "_" + name.replace(" ", "_").toLowerCase();
                        component.setEnabled((Boolean) Session.permissions.get(key));
                    }
                }
            }
        }
    }

    public static void enableMenuItems(JPopupMenu menu, String name) {

        for (Component component : menu.getComponents()) {
            if (component instanceof JMenuItem && component.isVisible()) {
                String text = ((JMenuItem) component).getText().toLowerCase();

                if (text.equals("kartu stok")) {
                    // The stock card item follows the general "obat" flag, not a form-specific
                    // key.
                    component.setEnabled((Boolean) Session.permissions.get("obat"));

                } else {
                    if (!text.equals("refresh") && !text.equals("bayar") && !text.equals("histori")) {
                        String key;

                        if (text.equals("barcode") || text.equals("stok opname")) {
                            // These two items have standalone keys, for example "stok opname"
                            // becomes "stok_opname".
                            key = text.replace(" ", "_").toLowerCase();
                        } else {
                            key = text + "_" + name.replace(" ", "_").toLowerCase();
                        }

                        component.setEnabled((Boolean) Session.permissions.get(key));
                    }
                }
            }
        }
    }

    public static void setLabelEnabled(JLabel label) {
        // A missing atur_kolom entry throws here rather than disabling the label.
        if ((Boolean) Session.permissions.get("atur_kolom")) {
            label.setEnabled(true);
        } else {
            label.setEnabled(false);
        }
    }

}
