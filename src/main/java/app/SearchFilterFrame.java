package app;
import javax.swing.JFrame;

public final class SearchFilterFrame extends JFrame {

    private static int findSatuanIndex(String satuan, String kodeObat) {
        String[] columns = {"satuan_beli", "satuan_1", "satuan_2", "satuan_3", "satuan_4"};
        String[][] obatData = DBManager.query.select("dObat", columns, null, null, "kode", kodeObat);

        int selectedIndex = 0;  // Default to satuan_beli
        satuan = satuan.trim(); // Clean input satuan

        if (satuan.equalsIgnoreCase(columns[0])) {
            selectedIndex = 0;
        } else {
            for (int i = 1; i < obatData[0].length; i++) {
                if (!obatData[0][i].equals("-") && obatData[0][i].trim().equalsIgnoreCase(satuan)) {
                    selectedIndex = i;
                }
            }
        }
        return selectedIndex;
    }

    private static Double pickIsiValue(String kodeObat, Double defaultValue, int indexSatuan) {
        String satuanObat = "1";
        if (indexSatuan != 0) {
            satuanObat = DBManager.query.selectSingle("dObat", "isi_" + indexSatuan, "kode", kodeObat);
            if (satuanObat == null || satuanObat.isEmpty()) {
                return defaultValue;
            }
        }
        return DBManager.units.convert(defaultValue.doubleValue(), satuanObat);
    }

    static void initFilterDefaults() {
        searchText = "Cari...";
        searchField
                .setText("Cari...");
        sortColumn = "tanggal";
        sortOrder = "asc";

        DBManager.tables.refresh(dataTable);
    }

    // Builds the WHERE clause from the active filters, the date range and the search text, then sums the column.
    private static Double sumFiltered(
            String column) {
        String parameter = " ";
        for (int i = 0; i < getFilterValues().size(); i++) {
            String value = getFilterValues().get(i);
            if (!value.equals("Semua")) {
                parameter += getFilterColumns()
                    .get(i) + " = '" + value.replace("'", "''") + "' AND ";
            }
        }

        parameter += " tanggal BETWEEN '" + getStartDate() + "' AND '" + getEndDate() + "'";
        if (!searchText.equals("Cari...")
                && !searchText
                        .isEmpty()) {
            String[] arrColumnName = DBManager.query.getColumnNames(
                    tableName);

            String result = " AND CONCAT ( ";
            for (int i = 0; i < arrColumnName.length; i++) {
                result += arrColumnName[i] + ", ";
            }
            parameter += result.substring(0, result.length() - 2)
                    + " ) LIKE '%"
                    + searchText.trim().replace("'", "''") + "%' ";
        }
        return DBManager.query.sum(
                column,
                tableName,
                parameter
        );
    }

}
