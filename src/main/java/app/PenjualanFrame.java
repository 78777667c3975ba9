package app;

import java.awt.Cursor;
import javax.swing.JFrame;

public final class PenjualanFrame extends JFrame {

    public static void refreshPenjualan() {
        App.activityLog.start();
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        resultModel.clear();
        SearchFilter.textHolder.searchText = "";
        statusLabel.setText(menuName);

        refreshLabels();
        refreshTable();
        // The table name is "t" plus the menu name without spaces, so "Data Barang" gives
        // "tDataBarang".
        String[] abc = App.db.getColumnNames(tableName = menuName.split(" ")[0] == null
                ? "t" + menuName
                : "t" + menuName.replace(" ", ""));
        // Flags are dash-separated and matched to columns by position, so "true-false-true" keeps
        // columns 0 and 2. Any text other than "true" counts as off.
        String[] xyz = App.db.getValue("aturKolom", tableName, "kode", "aturKolom").split("-");
        // keep only the columns switched on in the column settings
        for (int i = 0; i < xyz.length; i++) {
            if (Boolean.parseBoolean(xyz[i])) {
                penjualanList.add(abc[i]);
            }
        }

        columnNames = new String[penjualanList.size()];
        penjualanList.toArray(columnNames);

        String[] headers = new String[columnNames.length];

        for (int i = 0; i < columnNames.length; i++) {
            headers[i] = App.text.capitalize(columnNames[i].replace("_", " "));
        }
        tableModel = new TableBuilder(
                headers,
                0);
        // The list is reused on every refresh, so it is emptied once copied.
        penjualanList.clear();
        // This must run after the model is built, since it searches the new headers.
        App.state.statusColumn = SearchFilter.textHolder.columnIndex(tableModel, "Status");
        App.state.page = 0;
        App.state.offset = 0;
        App.state.rowCount = 0;
        resetState();
        refreshCounters();
        reloadData();
        finishLoad();
        rebuildView();
        if (menuName.equals("Penjualan") && !inputPanel.isEnabled()) {
            actionPanel.setVisible(false);
            prepareLayout();
        } else {
            prepareLayout();
        }
        searchField.requestFocus();
        enableInput();
        bindEvents();

        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        SearchFilter.textHolder.attach(searchField);
        finalizeView();
        App.activityLog.record("REFRESH PENJUALAN");
    }
}
