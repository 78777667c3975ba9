package app;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

// Query builder that fills a table with filtered, paged and searched rows.
public class DataFilter {
    public static String[][] getDataFilter(
            String namaTabel, String[] namaKolom, DefaultTableModel model,
            JTable table, List namaKolomFilter, List valueFilter,
            String value1, String value2, int page,
            int maxpage, String cari, String column, String order) {

        namaTabel = namaTabel.toLowerCase();
        
        System.out.println("getDataFilter namaTabel " + namaTabel);
        String query;
        boolean flagwhere = false;
        
        int offset = (page - 1) * maxpage;
        if (model != null) {
            model.setRowCount(0);
            table.setModel(model);
            if (!table.getColumnName(0).equals("No.")) {
                model.addColumn("No.");
                table.moveColumn(namaKolom.length, 0);
            }
        }

        StringBuilder sb = new StringBuilder(" WHERE ");
        String filter = null;
        if (valueFilter != null) {
            for (int i = 0; i < valueFilter.size(); i++) {
                filter = (String) valueFilter.get(i);
                if (!filter.equals("Semua")) {
                    switch (filter.split(" ")[0]) {
                        case "Stok":
                            if ("Stok = 0".equals(filter)) {
                                sb.append(" (stok = '' OR ");
                                sb.append(" (ISNUMERIC(stok) AND CAST(stok AS double) = 0)) ");
                                sb.append(" AND ");
                            } else {
                                sb.append(" stok REGEXP '^-?[0-9]+(\\.[0-9]+)?$' AND ");
                                if (filter.contains("stok_min")) {
                                    sb.append(" ISNUMERIC(stok_min) AND ");
                                    sb.append(" CAST(stok AS double) <= CAST(stok_min AS double) AND ");
                                    sb.append(" CAST(stok_min AS double) > 0 ");
                                } else {
                                    String symbol = filter.replace("Stok ", "");
                                    sb.append(" CAST(stok AS double) ").append(symbol);
                                }
                                sb.append(" AND ");
                            }

                            break;
                        case "Expired":
                            int dayExp = 0;
                            String date1 = util.DateUtil.formatDate(util.DateUtil.today());
                            if (!filter.equals("Expired")) {

                                if (filter.split(" ")[3].equals("Hari")) {
                                    dayExp = Integer.parseInt(filter.split(" ")[2] == null ? "0" : filter.split(" ")[2]);
                                }
                                if (filter.split(" ")[3].equals("Bulan")) {
                                    dayExp = Integer.parseInt(filter.split(" ")[2] == null ? "0" : filter.split(" ")[2]) * 30;
                                }
                                String date2 = util.DateUtil.formatDate(util.DateUtil.parseDate(util.DateUtil.addDays(util.DateUtil.today(), dayExp)));

                                sb.append(" expired <= '").append(date2);
                                sb.append("' AND expired > '").append(date1).append("' AND expired != '-' AND expired != '' AND ");
                                break;
                            } else {
                                sb.append(" expired <= '").append(date1);
                                sb.append("' AND expired != '-' AND expired != '' AND ");
     
                                break;
                            }
                        default:
                            sb.append((String) namaKolomFilter.get(i)).append(" = '").append(filter);
                            sb.append("' AND ");
                            break;
                    }
                    flagwhere = true;
                }
            }
        }

        StringBuilder temp_Kolom = new StringBuilder();

        for (String namaKolom1 : namaKolom) {
            temp_Kolom.append(namaKolom1).append(",");
        }

        temp_Kolom.deleteCharAt(temp_Kolom.length() - 1);
        String temp_kolom = temp_Kolom.toString();

        StringBuilder sb2 = null;
        if (value1 != null || value1 != null) {
            if (flagwhere) {
                // drop the trailing "AND " of the filter conditions
                sb2 = new StringBuilder(sb.substring(0, sb.length() - 4));
                sb2.append(" AND ");
            } else {
                sb2 = new StringBuilder(" WHERE ");
            }
            StringBuilder sb3 = new StringBuilder("SELECT ");
            sb3.append(temp_kolom).append(" FROM ").append(namaTabel).append(sb2);
            sb3.append("tanggal").append(" BETWEEN '").append(value1);
            sb3.append("' AND '").append(value2).append("' ");

            query = sb3.toString();

            flagwhere = true;
        } else {
            StringBuilder sb2dari = null;
            if (flagwhere) {
                sb2dari = new StringBuilder(sb.substring(0, sb.length() - 4));
            } else {
                sb2dari = new StringBuilder("");
            }

            StringBuilder sb3 = new StringBuilder("SELECT ");

            sb3.append(temp_kolom).append(" FROM ").append(namaTabel).append(sb2dari);
            query = sb3.toString();
        }

        if (cari != null && !cari.equals("Cari...") && !cari.isEmpty()) {

            cari = cari.trim().replaceAll("'", "");
            String[] kolomPencarian = getSearchColumns(namaTabel);
            StringBuilder sbSearch = new StringBuilder("(");
            String[] kataKunci = cari.split("\\s+");

            for (int i = 0; i < kolomPencarian.length; i++) {
                if (i > 0) {
                    sbSearch.append(" OR ");
                }
                sbSearch.append("(");
                for (int j = 0; j < kataKunci.length; j++) {
                    if (j > 0) {
                        sbSearch.append(" AND ");
                    }
                    sbSearch.append(kolomPencarian[i]).append(" LIKE '%").append(kataKunci[j]).append("%'");
                }
                sbSearch.append(")");
            }

            sbSearch.append(")");

            query += flagwhere ? " AND " + sbSearch : " WHERE " + sbSearch;
        }

        String[] rowData = new String[namaKolom.length];
        String queryCount = query.replaceAll(temp_kolom, " COUNT(" + namaKolom[0] + ") as rowCount ");
        String[][] result = new String[countRows(queryCount)][namaKolom.length];
        
        if (column != null) {
            query += " ORDER BY CASE WHEN TRIM(" + column + ") REGEXP '^[0-9]+(\\\\.[0-9]+)?$' "
                    + " THEN CAST(TRIM(" + column + ") AS DOUBLE) "
                    + " ELSE NULL "
                    + " END " + order + ", " + column + " " + order;
        }
        if (page != 0 && maxpage != 0) {
            query += " LIMIT " + offset + ", " + maxpage;
        }

        int rowIndex = 0;

        try (Connection conn = getConnection();
                Statement st = conn.createStatement();
                ResultSet rs = st.executeQuery(prepareQuery(query))) {

            while (rs.next()) {
                for (int c = 0; c < namaKolom.length; c++) {
                    String data = rs.getString(namaKolom[c]);
                    rowData[c] = data;
                    result[rowIndex][c] = data;
                }

                if (model != null) {
                    model.addRow(rowData);
                    if (table.getColumnName(0).equals("No.")) {
                        model.setValueAt((offset + 1), rowIndex, rowData.length);
                    }
                }

                rowIndex++;
                offset++;
            }

            if (model != null) {
                table.setModel(model);
            }

        } catch (SQLException e) {
            System.out.println("ERROR GET DATA FILTER : " + e);
            JOptionPane.showMessageDialog(null, e, "getDataFilter  ", JOptionPane.ERROR_MESSAGE);
        }

        return result;
    }
    
}
