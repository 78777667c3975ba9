package database;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;

/**
 * Helpers that build SQL by joining table and column names into the text, so callers must pass
 * known identifiers.
 */
public class DatabaseUtil {

    // Metode untuk mengambil data satu kolom
    public static String[] getSingleColumn(String tableName, String columnName) {
        String query = "SELECT " + columnName + " FROM " + tableName;
        String countQuery = "SELECT COUNT(" + columnName + ") as rowCount FROM " + tableName;

        // The array is sized by a separate COUNT query run before the select. COUNT(column) counts
        // only non-null values.
        String[] dataColumn = new String[countRows(countQuery)]; // Array untuk menyimpan data kolom

        int i = 0; // Indeks array dataColumn

        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery(sqlText(query))) {

            while (resultSet.next()) {
                dataColumn[i] = resultSet.getString(columnName);
                i++;
            }

        } catch (SQLException e) {
            // On SQLException a dialog is shown and the array is still returned, with unfilled
            // slots left null.
            JOptionPane.showMessageDialog(null, e, "getSingleColumn nama tabel :" + tableName + "nama kolom : " + columnName,
                    JOptionPane.ERROR_MESSAGE);
        }

        return dataColumn;
    }

    public static String[] getColumnNames(String tableName) {
        // LIMIT 1 is enough because only the result metadata is read, and it is available even
        // when the table is empty.
        String query = "SELECT * FROM " + tableName + " LIMIT 1";
        List<String> columnList = new ArrayList<>();
        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery(sqlText(query))) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            int columnCount = metaData.getColumnCount();
            for (int i = 1; i <= columnCount; i++) {
                String columnLabel = metaData.getColumnLabel(i);
                // The user_id column is skipped without regard to case. getColumnCount skips the
                // same column, so the two results stay in step.
                if (!columnLabel.equalsIgnoreCase("user_id")) {
                    columnList.add(columnLabel);
                }
            }
        } catch (SQLException e) {
            logError("getColumnName", e.getMessage());
        }
        // Returns an empty array when the query fails.
        return columnList.toArray(new String[0]);
    }

    public static int getColumnCount(String tableName) {
        String query = "SELECT * FROM " + tableName + " LIMIT 1";
        int columnCount = 0; // Menyimpan jumlah kolom
        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery(sqlText(query));) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            int totalColumnCount = metaData.getColumnCount();

            for (int i = 1; i <= totalColumnCount; i++) {
                String columnLabel = metaData.getColumnLabel(i);
                // Kolom user_id tidak dihitung
                if (!columnLabel.equalsIgnoreCase("user_id")) {
                    columnCount++;
                }
            }
        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, e, "getColumnCount", JOptionPane.ERROR_MESSAGE);

        }

        // Returns 0 when the query fails.
        return columnCount;
    }

    public static String getGenerateNewId(String name) {
        String generatedKode = "";
        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();) {

            // Ambil kode terakhir dari kolom yang sesuai
            PreparedStatement lastKodeStatement = connection.prepareStatement(
                    "SELECT " + name + " FROM autoKode WHERE user_id = ? AND id = 1");
            lastKodeStatement.setString(1, String.valueOf(userId));
            ResultSet lastKodeResultSet = lastKodeStatement.executeQuery();
            lastKodeResultSet.next();
            String lastKode = lastKodeResultSet.getString(name);
            // The first three characters are the prefix kept in every code generated here.
            String alphabetPart = lastKode.substring(0, 3);
            int numericPart = Integer.parseInt(lastKode.substring(4));
            String tableName = "";
            String whereColumn = "kode";
            switch (name) {
                case "Obat":
                    tableName = "dObat";
                    break;
                case "saldoAwal":
                    tableName = "pSaldoAwal";
                    break;
                case "kategori":
                    tableName = "comboKategoriPemasukan";
                    break;
                case "operator":
                    tableName = "dOperator";
                    break;
                case "Suplier":
                    tableName = "dSuplier";
                    break;
                case "Karyawan":
                    tableName = "dKaryawan";
                    break;
                case "Sales":
                    tableName = "dSales";
                    break;
                case "Dokter":
                    tableName = "dDokter";
                    break;
                case "Pelanggan":
                    tableName = "dPelanggan";
                    break;
                case "SaldoAwalPiutang":
                    tableName = "pSaldoAwalPiutang";
                    break;
                case "SaldoAwalHutang":
                    tableName = "pSaldoAwalHutang";
                    break;
                case "stokOpname":
                    whereColumn = "stokOpname";
                    break;
                case "no_pesanan":
                    whereColumn = "no_pesanan";
                    break;
            }
            if (!tableName.isEmpty()) {
                // Cari angka maksimum yang sudah ada di databaseMaster
                ResultSet maxNumericResultSet = statement.executeQuery(
                        "SELECT MAX(CAST(SUBSTRING(" + whereColumn + ", 4, 4) AS UNSIGNED)) AS maxNum FROM " + tableName
                                + " WHERE " + whereColumn + " REGEXP '^" + alphabetPart + "[0-9]{4}$'");

                // The stored counter is replaced only when the table already holds a matching
                // code. Otherwise counting continues from the stored value.
                if (maxNumericResultSet.next() && maxNumericResultSet.getString("maxNum") != null) {
                    numericPart = maxNumericResultSet.getInt("maxNum");
                }

                // Loop sampai menemukan kode yang tidak ada
                boolean isExist;
                // Steps past codes already taken. For example, if maxNum is 12, the first try is
                // the prefix followed by "0013".
                do {
                    numericPart++;
                    generatedKode = alphabetPart + String.format("%04d", numericPart);
                    ResultSet existResultSet = statement
                            .executeQuery("SELECT 1 FROM " + tableName + " WHERE " + whereColumn + " = '"
                                    + generatedKode + "'");
                    isExist = existResultSet.next();
                } while (isExist);
            } else {
                // Jika tableName kosong, gunakan logika biasa tanpa memeriksa databaseMaster
                numericPart++;
                generatedKode = alphabetPart + String.format("%04d", numericPart);
            }
            // The new code is written back to row id 1 so the next call continues from it.
            updateRecord("autoKode", "id", new String[] { name }, "1", new String[] { generatedKode });

        } catch (Exception ex) {

            JOptionPane.showMessageDialog(null, ex, "getGenerateNewId ",
                    JOptionPane.ERROR_MESSAGE);
        }
        // Returns an empty string if any step throws.
        return generatedKode;
    }

}
