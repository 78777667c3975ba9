package app;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;

// The remaining members of this class are declared in its other parts.
public final class MainFrame extends JFrame {

    // Clears the selection of the shared tables, if they exist.
    static void clearSelections() {
        if (DataTablePanel.instance.table != null) {
            DataTablePanel.instance.table.clearSelection();
        }
        if (LookupPanel.instance.table != null) {
            LookupPanel.instance.table.clearSelection();
        }
    }

    // Binds every shortcut to its action on the content panel, then shows the panel.
    static void installShortcuts(MainFrame frame) {
        ActionMap actionMap = frame.contentPanel.getActionMap();
        InputMap inputMap = frame.contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // WHEN_IN_FOCUSED_WINDOW lets a shortcut fire while any component in this window has
        // focus. If two shortcuts share a keystroke, the later one replaces the earlier binding.
        for (Shortcut shortcut : Shortcut.all()) {
            actionMap.put(shortcut.getActionKey(),
                    new ShortcutAction(frame, shortcut.getActionKey()));
            inputMap.put(shortcut.getKeyStroke(), shortcut.getActionKey());
        }
        frame.contentPanel.setActionMap(actionMap);
        frame.contentPanel.setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW, inputMap);
        frame.contentPanel.setVisible(true);
    }

    // Master data tables are ordered by name and may get new entries;
    // all others are ordered by date and hide the add button.
    static void updateAddButton(MainFrame frame, String tableName) {
        String[] masterTables = new String[]{"obat", "suplier", "dokter", "pelanggan", "sales", "karyawan"};
        boolean masterData = false;
        for (String name : masterTables) {
            // Matching ignores case, so "OBAT" counts as master data. A null tableName throws
            // here.
            if (name.toLowerCase().equals(tableName.toLowerCase())) {
                masterData = true;
                break;
            }
        }
        if (masterData) {
            orderColumn = "nama";
            frame.addButton.setVisible(true);
            // The label keeps the caller's casing, so "Obat" gives "Tambah Obat".
            frame.addButton.setText(new StringBuilder("Tambah ")
                    .append(tableName).toString());
            return;
        }
        // orderColumn is static, so the last table shown sets the ordering for every frame.
        orderColumn = "tanggal";
        frame.addButton.setVisible(false);
    }

    // Shows the edit button only for tables that are not read-only.
    static void updateEditButton(MainFrame frame, String tableName) {
        if (!isReadOnly(tableName)) {
            frame.editButton.setVisible(true);
            return;
        }
        frame.editButton.setVisible(false);
    }
}
