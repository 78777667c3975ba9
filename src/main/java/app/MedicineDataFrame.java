package app;
import javax.swing.JFrame;

public final class MedicineDataFrame
        extends JFrame {

    public static void initTable() {
        viewMode = 1;
        searchHint = "Cari...";
        // AppConfig columns apply only to the "dObat_req" key; other keys read from DataStore.
        if (AppConfig.columns
                != null
                && settingsKey.equals("dObat_req")) {
            columnNames = AppConfig.columns;
        } else {
            columnNames = DataStore.getColumns(formCode);
        }
        String[] ss = new String[columnNames.length];
        for (int i = 0; i
                < columnNames.length; i++) {
            ss[i] = TextUtil.formatHeader(columnNames[i]
                    .replace("_", " "));
        }
        tableModel = new DataTableModel(ss,
                0);
        loadTableData();
        if (formCode.equals("dObat")) {
            HighlightRenderer.firstColumn = 4;
            HighlightRenderer.secondColumn = 7;
            HighlightRenderer.thirdColumn = 27;
            HighlightRenderer.columnShift = 0;
        } else {
            // These indices are static and shared, so they are reset here; otherwise values set
            // for "dObat" would carry into other forms.
            HighlightRenderer.firstColumn = 0;
            HighlightRenderer.secondColumn = 0;
            HighlightRenderer.thirdColumn = 0;
            HighlightRenderer.columnShift = 0;
        }
        table.setDefaultRenderer(Object.class,
                new HighlightRenderer());
        // The check receives the form code minus its first character.
        if (!showsAllColumns(formCode.substring(1))) {
            String[] ss1;
            if (AppConfig.columnVisibility
                    != null
                    && settingsKey.equals("dObat_req")) {
                ss1 = AppConfig.columnVisibility;
            } else {
                ss1 = DataStore.getValue("aturKolom",
                        settingsKey,
                        "kode", "aturKolom").split("-");
            }
            // Collapse every column whose visibility flag is not "true"
            for (int i = 0; i < ss1.length; i++) {
                if (!Boolean.parseBoolean(ss1[i])) {
                    // Flag i maps to column i + 1, so column 0 is never hidden here; zeroing both
                    // minimum and maximum width keeps a column collapsed.
                    table.getColumnModel()
                            .getColumn(i + 1).setMinWidth(0);
                    table.getColumnModel()
                            .getColumn(i + 1).setMaxWidth(0);
                }
            }
        }
        table.setRowHeight(28
                + AppConfig.rowPadding);
    }
}
