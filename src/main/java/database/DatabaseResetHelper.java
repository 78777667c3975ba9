package database;

import Migrasi.Main;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public class DatabaseResetHelper {
    /**
     * Runs the given task behind a modal progress dialog and returns only once that dialog is
     * hidden.
     */
    public static void runWithProgressDialog(Runnable runnable) {
        JDialog progressDialog;
        JProgressBar progressBar;
        (progressDialog = new JDialog((Frame)null, "Reset database ...", true)).add(progressBar = new JProgressBar(), "Center");
        progressBar.setStringPainted(true);
        progressDialog.setSize(400, 67);
        progressDialog.setLocationRelativeTo(null);
        // 0 is DO_NOTHING_ON_CLOSE, so the user cannot dismiss the dialog while the task runs.
        progressDialog.setDefaultCloseOperation(0);
        progressDialog.setAlwaysOnTop(true);
        ResetProgressWorker resetRunnable;
        (resetRunnable = new ResetProgressWorker(progressBar, progressDialog, runnable)).execute();
        // modal: blocks until the worker closes the dialog
        progressDialog.setVisible(true);
    }
    
    public static void startLabelTask(final JLabel label, final JProgressBar progressBar) {
        // The bar is reset to determinate at zero so a reused bar does not keep the previous run's
        // state.
        progressBar.setIndeterminate(false);
        progressBar.setValue(0);
        LabelProgressWorker labelTask;
        (labelTask = new LabelProgressWorker(progressBar, label)).execute();
    }
    
    public static void startLabelTaskAlt(final JLabel label, final JProgressBar progressBar) {
        progressBar.setIndeterminate(false);
        progressBar.setValue(0);
        LabelProgressTask labelTask;
        (labelTask = new LabelProgressTask(progressBar, label)).execute();
    }
    
    public static void updateTypeColumn() {
        final String type = "CHAR(50)";
        final String kodeColumn = "kode";
        final String dOperator = "dOperator";
        try {
            // The change is skipped when the column is absent, so a database without
            // dOperator.kode is left untouched.
            if (columnExists(dOperator, kodeColumn)) {
                final String query = new StringBuilder().append("ALTER TABLE `").append(dOperator).append("` MODIFY  `").append(kodeColumn).append("` ").append(type).append(" NOT NULL").toString();

                Connection conn = getConnection();
                Throwable throwable = null;
                try {
                    PreparedStatement stmt = conn.prepareStatement(query);
                    Throwable throwable2 = null;
                    try {
                        stmt.executeUpdate();
                    } catch (Throwable throwable3) {
                        throwable2 = throwable3;
                        throw throwable3;
                    } finally {
                        // If the update already failed, a close failure is attached as suppressed
                        // instead of replacing the original error.
                        if (stmt != null) {
                            if (throwable2 != null) {
                                try {
                                    stmt.close();
                                } catch (Throwable closeError) {
                                    throwable2.addSuppressed(closeError);
                                }
                            }
                            else {
                                stmt.close();
                            }
                        }
                    }
                } catch (Throwable throwable4) {
                    throwable = throwable4;
                    throw throwable4;
                } finally {
                    if (conn != null) {
                        if (throwable != null) {
                            try {
                                conn.close();
                            } catch (Throwable closeError) {
                                throwable.addSuppressed(closeError);
                            }
                        }
                        else {
                            conn.close();
                        }
                    }
                }
            }
        }
        catch (SQLException e) {
            // 0 is ERROR_MESSAGE. The failure is only reported, and the primary-key pass below
            // still runs.
            JOptionPane.showMessageDialog(null, e, "updateTypeColumn", 0);
        }
        // every table gets the primary key (its own key column, user_id)
        for (int i = 0; i < Main.tableNames.length; ++i) {
            final String tb = Main.tableNames[i];
            final String pkColumn = Main.primaryKeyColumns[i];
            final String col2 = "user_id";
            try {
                updatePrimaryKey(tb, pkColumn, col2);
            }
            catch (SQLException e2) {
                // A failing table is logged and skipped so the remaining tables are still
                // processed.
                System.err.println(new StringBuilder().append("\u26a0\ufe0f Gagal update PK di tabel ").append(tb).append(": ").append(e2.getMessage()).toString());
            }
        }
    }
    
    /**
     * Makes the table's primary key exactly targetColumn then secondColumn, or targetColumn alone
     * when secondColumn is empty. The table and column names go into the DDL without quoting.
     */
    private static void updatePrimaryKey(final String tableName, final String targetColumn, final String secondColumn) throws SQLException {
        // DATABASE() limits the lookup to the connection's current schema. ORDINAL_POSITION
        // returns the key columns in key order, which makes the comparison below order-sensitive.
        final String queryKeys = "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.KEY_COLUMN_USAGE WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ? AND CONSTRAINT_NAME = 'PRIMARY' ORDER BY ORDINAL_POSITION";
        final List<String> existingKeys = new ArrayList<String>();
        Connection conn = getConnection();
        Throwable throwable = null;
        try {
            PreparedStatement stmt = conn.prepareStatement(queryKeys);
            Throwable throwable2 = null;
            try {
                stmt.setString(1, tableName);
                ResultSet rs = stmt.executeQuery();
                Throwable throwable3 = null;
                try {
                    while (rs.next()) {
                        existingKeys.add(rs.getString("COLUMN_NAME"));
                    }
                }
                catch (Throwable throwable4) {
                    throwable3 = throwable4;
                    throw throwable4;
                } finally {
                    if (rs != null) {
                        if (throwable3 != null) {
                            try {
                                rs.close();
                            } catch (Throwable closeError) {
                                throwable3.addSuppressed(closeError);
                            }
                        }
                        else {
                            rs.close();
                        }
                    }
                }
            } catch (Throwable throwable5) {
                throwable2 = throwable5;
                throw throwable5;
            } finally {
                if (stmt != null) {
                    if (throwable2 != null) {
                        try {
                            stmt.close();
                        } catch (Throwable closeError) {
                            throwable2.addSuppressed(closeError);
                        }
                    }
                    else {
                        stmt.close();
                    }
                }
            }
        }
        catch (Throwable throwable6) {
            throwable = throwable6;
            throw throwable6;
        } finally {
            if (conn != null) {
                if (throwable != null) {
                    try {
                        conn.close();
                    } catch (Throwable closeError) {
                        throwable.addSuppressed(closeError);
                    }
                }
                else {
                    conn.close();
                }
            }
        }
        final List<String> desiredKeys = new ArrayList<String>();
        desiredKeys.add(targetColumn);
        if (!secondColumn.isEmpty()) {
            desiredKeys.add(secondColumn);
        }
        // List equality also compares order: an existing key (user_id, id) against a desired (id,
        // user_id) is rebuilt, while an exact match issues no DDL at all.
        if (existingKeys.equals(desiredKeys)) {
            return;
        }
        // A table without a key gets ADD only, since DROP PRIMARY KEY fails when no key exists.
        // Otherwise the drop and the add run in a single ALTER statement.
        final String query = (existingKeys.isEmpty() ? (new StringBuilder().append("ALTER TABLE ").append(tableName).append(" ADD PRIMARY KEY (").append(String.join(",", desiredKeys)).append(")").toString()) : (new StringBuilder().append("ALTER TABLE ").append(tableName).append(" DROP PRIMARY KEY, ADD PRIMARY KEY (").append(String.join(",", desiredKeys)).append(")").toString()));
        Connection conn2 = getConnection();
        Throwable throwable7 = null;
        try {
            Statement stmt2 = conn2.createStatement();
            Throwable throwable8 = null;
            try {
                stmt2.executeUpdate(query);
            } catch (Throwable throwable9) {
                throwable8 = throwable9;
                throw throwable9;
            } finally {
                if (stmt2 != null) {
                    if (throwable8 != null) {
                        try {
                            stmt2.close();
                        } catch (Throwable closeError) {
                            throwable8.addSuppressed(closeError);
                        }
                    }
                    else {
                        stmt2.close();
                    }
                }
            }
        } catch (Throwable throwable10) {
            throwable7 = throwable10;
            throw throwable10;
        } finally {
            if (conn2 != null) {
                if (throwable7 != null) {
                    try {
                        conn2.close();
                    } catch (Throwable closeError) {
                        throwable7.addSuppressed(closeError);
                    }
                }
                else {
                    conn2.close();
                }
            }
        }
    }
}
