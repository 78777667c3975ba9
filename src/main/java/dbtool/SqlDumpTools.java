package dbtool;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import lombok.SneakyThrows;

public class SqlDumpTools {

    /**
     * Writes one table as batched INSERT statements, with each batch holding up to 5000 rows.
     * processedRows is a one-element counter shared across calls, so progress keeps adding up from
     * table to table.
     */
    @SneakyThrows
    private static void dumpTable(BufferedWriter writer, String tableName, int
            totalRows, int[] processedRows) {
        String query = "SELECT * FROM `" + tableName + "`";
        try (Connection conn = openConnection();
             PreparedStatement stmt = conn.prepareStatement(sqlText(query),
                     ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {

            // Suggérer au moteur SQL une récupération en flux si possible
            // (nécessaire pour certains pilotes MySQL)
            stmt.setFetchSize(Integer.MIN_VALUE);

            try (ResultSet rs = stmt.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                int columnCount = meta.getColumnCount();

                // Small tables update the bar on every row. Larger ones update every 500 rows to
                // limit invokeLater calls.
                int progressInterval =
                        totalRows < 500 ? 1 : 500;

                StringBuilder batchInsert = null;
                boolean firstInsert = true;
                int insertCount = 0;

                // Clearing ImportController.exporting stops reading rows. Any rows already
                // buffered, plus the closing statements, are still written.
                while (rs.next() && ImportController.exporting) {
                    // The LOCK and DISABLE KEYS header is written only when the first row arrives,
                    // so an empty table produces no output.
                    if (firstInsert || insertCount == 0) {
                        if (firstInsert) {
                            writer.write("LOCK TABLES `" + tableName +
                                    "` WRITE;");
                            writer.newLine();
                            writer.write("/*!40000 ALTER TABLE `" +
                                    tableName + "` DISABLE KEYS */;");
                            writer.newLine();
                        }
                        batchInsert = new StringBuilder();
                        batchInsert.append("INSERT INTO `").append(tableName)
                                .append("` VALUES ");
                        firstInsert = false;
                    } else
                        batchInsert.append(",");

                    batchInsert.append("(");

                    for (int i = 1; i <= columnCount; i++) {
                        if (i > 1) batchInsert.append(",");
                        Object value = rs.getObject(i);

                        if (value == null) {
                            batchInsert.append("NULL");
                        } else if (value instanceof Number) {
                            // Numbers are written unquoted, using their toString form.
                            batchInsert.append(value);
                        } else {
                            // Backslashes must be doubled first, or the backslashes added by the
                            // later replacements would be doubled too.
                            String s = value.toString()
                                    .replace("\\", "\\\\")
                                    .replace("\n", "\\n")
                                    .replace("\r", "\\r")
                                    .replace("\t", "\\t")
                                    .replace("'", "''");
                            batchInsert.append("'").append(s).append("'");
                        }
                    }
                    batchInsert.append(")");

                    insertCount++;
                    // A full batch is closed and flushed here, and insertCount is reset to 0 so
                    // the next row opens a new INSERT.
                    if
                    (insertCount ==
                            5000) {
                        batchInsert.append(";");
                        writer.write(batchInsert.toString());
                        writer.newLine();
                        insertCount = 0;
                        writer.flush();
                    }
                    processedRows[0]++;
                    // This is copied into a local variable because the lambda needs an effectively
                    // final value.
                    int current = processedRows[0];

                    if (current % progressInterval == 0)
                        SwingUtilities.invokeLater(() ->

                                ImportController.progressBar.setValue(current));
                }

                // This writes the final partial batch. A table of 12000 rows gives two batches of
                // 5000 here, followed by one of 2000.
                if (!firstInsert && insertCount > 0) {
                    batchInsert.append(";");
                    writer.write(batchInsert.toString());
                    writer.newLine();
                }

                if (!firstInsert) {

                    writer.write("/*!40000 ALTER TABLE `" + tableName +
                            "` ENABLE KEYS */;");
                    writer.newLine();
                    writer.write("UNLOCK TABLES;");
                    writer.newLine();
                    writer.newLine();
                    writer.flush();
                }
            }

        }
    }

    /**
     * Adds up TABLE_ROWS for every table. If that column is SQL NULL, getInt returns 0 for that
     * table.
     */
    @SneakyThrows
    private static int countRows() {
        String query = "SELECT TABLE_ROWS FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?";
        int totalRows = 0;
        try {
            ArrayList<String> tables = tableNames();
            for (String table : tables) {
                try (Connection connection = openConnection();
                     PreparedStatement statement = connection.prepareStatement(query)) {
                    statement.setString(1, databaseName);
                    statement.setString(2, table);
                    try (ResultSet rs = statement.executeQuery()) {

                        if (rs.next())
                            totalRows += rs.getInt("TABLE_ROWS");
                    }

                }
            }
        } catch
        (SQLException
                ex) {
            ex.printStackTrace();
        }
        return totalRows;
    }

    /**
     * Runs a dump file one statement at a time. It reports progress as a percentage of the file
     * length.
     */
    @SneakyThrows
    public static boolean runSqlScript(JProgressBar progressBar, String filePath) {
        File file = new File(filePath);
        long total = file.length();
        long current = 0L;
        long lastTxt = 0L;
        int lastPct = 0;

        try (
                BufferedReader reader = new BufferedReader(new FileReader(file));
                Connection conn = openConnection();
                Statement stmt = conn.createStatement()
        ) {
            progressBar.setMaximum(100);
            StringBuilder sql = new StringBuilder();
            String line;
            boolean inMultiLineComment = false;

            // A 500 KB file redraws the bar after every 2048 characters read. A 5 MB file redraws
            // it only after every 262144.
            int step = (total < 1_000_000) ? 2 : 256;
            int threshold = step * 1024;// avancement minimum en octets (2 Ko ou 256 Ko)

            while ((line = reader.readLine()) != null) {
                line = line.trim();

                current += (line.length() + 1); // +1 pour \n

                if (current - lastTxt >= threshold) {
                    // This is computed in long, so current * 100 cannot overflow for large files.
                    int pct = (int) ((current * 100) / total);
                    if (pct > lastPct) {
                        progressBar.setValue(pct);
                        lastPct = pct;
                        lastTxt = current;
                    }
                }

                // Gérer les commentaires multilignes (ex: /* ... */)
                if (line.startsWith("/*") && !line.startsWith("/*!")) {
                    inMultiLineComment = true;
                }

                if (inMultiLineComment) {
                    if (line.endsWith("*/")) {
                        inMultiLineComment = false;
                    }
                    continue;
                }

                // Ignorer les lignes vides ou les commentaires simples
                if (line.isEmpty() || line.startsWith("--") || line.startsWith("====")) {
                    continue;
                }

                sql.append(line).append(" ");

                // Si on atteint une instruction complète (termine par ;)
                if (line.endsWith(";")) {
                    try {
                        stmt.execute(sql.toString());
                    } catch (SQLException e) {
                        System.err.println("SQL Error: " + e.getMessage());
                        System.err.println("SQL: " + sql);
                    }
                    sql.setLength(0); // Réinitialiser le buffer pour la prochaine instruction
                }
            }

            // Exécuter la dernière instruction si elle ne se termine pas par ;
            if (sql.length() > 0) {
                try {
                    stmt.execute(sql.toString());
                } catch (SQLException e) {
                    System.err.println("Final SQL Error: " + e.getMessage());
                    System.err.println("SQL: " + sql);
                }
            }

        } catch (IOException | SQLException e) {
            e.printStackTrace();
            ImportController.running = false;
            return false;
        } finally {
            ImportController.running = true;
            ImportController.dialog.dispose();
        }
        return true;
    }
}
