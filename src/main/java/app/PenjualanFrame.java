/*
 * Builds the sales list window and rebuilds its table header from database column settings. The
 * constructor must run first, because it sets the static frame, label, panels and search field
 * that refreshPenjualan uses. refreshPenjualan shows a wait cursor, derives the list table name
 * from menuName, and keeps only the columns whose saved flag is true. It then builds a read-only
 * model from their headers, records where the Status column is for CellColorRenderer, and resets
 * the paging counters. Next it runs the empty view hooks in a fixed order, restores the cursor,
 * attaches the search listener and logs the refresh.
 */
package app;

import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import util.ReportUtil;

public final class PenjualanFrame extends JFrame {

    /** The list window of menuName; its list table is "t" + menuName without spaces. */
    static JFrame frame;
    static String menuName = "Penjualan";
    static String tableName;
    static final List<Object> resultModel = new ArrayList<>();
    /**
     * Scratch buffer for the enabled column names. It must be empty when refreshPenjualan starts,
     * since that method appends without clearing first and clears it only after copying.
     */
    static final List<String> penjualanList = new ArrayList<>();
    static String[] columnNames;
    static DefaultTableModel tableModel;
    static JLabel statusLabel;
    static JPanel inputPanel;
    static JPanel actionPanel;
    static JTextField searchField;

    public PenjualanFrame() {
        initComponents();
    }

    /**
     * Stores this instance and its widgets in static fields so the static refresh code can reach
     * them; building a second frame points those fields at the new one.
     */
    private void initComponents() {
        frame = this;
        statusLabel = new JLabel();
        inputPanel = new JPanel();
        actionPanel = new JPanel();
        searchField = new JTextField(20);
        inputPanel.add(searchField);
        getContentPane().add(statusLabel, BorderLayout.NORTH);
        getContentPane().add(inputPanel, BorderLayout.CENTER);
        getContentPane().add(actionPanel, BorderLayout.SOUTH);
        pack();
    }

    static void refreshLabels() {
        // Does nothing.
    }

    static void refreshTable() {
        // Does nothing.
    }

    static void resetState() {
        // Does nothing.
    }

    static void refreshCounters() {
        // Does nothing.
    }

    static void reloadData() {
        // Does nothing.
    }

    static void finishLoad() {
        // Does nothing.
    }

    static void rebuildView() {
        // Does nothing.
    }

    static void prepareLayout() {
        // Does nothing.
    }

    static void enableInput() {
        // Does nothing.
    }

    static void bindEvents() {
        // Does nothing.
    }

    static void finalizeView() {
        // Does nothing.
    }

    /** The window's activity log and its list paging state. */
    static final class App {
        static final ActivityLog activityLog = new ActivityLog();
        static final State state = new State();

        static final class ActivityLog {
            void start() {
                // Does nothing.
            }

            /**
             * Writes one action string to the database log through DatabaseHelper.
             */
            void record(String action) {
                DatabaseHelper.logAction(action);
            }
        }

        /**
         * Paging counters, set back to zero on every refresh before the data hooks run.
         */
        static final class State {
            int page;
            int offset;
            int rowCount;
        }
    }

    /** The list's search text, kept equal to the search field it is attached to. */
    static final class SearchFilter {
        static final SearchFilter textHolder = new SearchFilter();
        String searchText = "";

        /** Index of the model column with this header; 0 (no status column) when there is none. */
        int columnIndex(DefaultTableModel model, String header) {
            for (int i = 0; i < model.getColumnCount(); i++) {
                if (model.getColumnName(i).equals(header)) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Adds a new listener on every call. Each insert, removal or attribute change copies the
         * whole field text, so searchText always matches the field after an edit.
         */
        void attach(JTextField field) {
            field.getDocument().addDocumentListener(new DocumentListener() {
                @Override
                public void insertUpdate(DocumentEvent e) {
                    searchText = field.getText();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    searchText = field.getText();
                }

                @Override
                public void changedUpdate(DocumentEvent e) {
                    searchText = field.getText();
                }
            });
        }
    }

    public static void refreshPenjualan() {
        App.activityLog.start();
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        resultModel.clear();
        SearchFilter.textHolder.searchText = "";
        statusLabel.setText(menuName);

        refreshLabels();
        refreshTable();
        // String.split never yields null elements, so tableName is always "t" plus menuName with
        // its spaces removed; "Penjualan" gives "tPenjualan".
        String[] allColumns = DatabaseHelper.getColumnNames(tableName = menuName.split(" ")[0] == null
                ? "t" + menuName
                : "t" + menuName.replace(" ", ""));
        // The stored setting is one dash-separated flag per table column, in column order. It must
        // not have more flags than the table has columns, or allColumns[i] goes out of bounds.
        String[] columnFlags = DatabaseHelper.getOneData("aturKolom", tableName, "kode", "aturKolom").split("-");
        // keep only the columns switched on in the column settings
        for (int i = 0; i < columnFlags.length; i++) {
            // parseBoolean is true only for "true" in any case. Flags "true-false-true" over
            // columns a, b, c keep a and c.
            if (Boolean.parseBoolean(columnFlags[i])) {
                penjualanList.add(allColumns[i]);
            }
        }

        columnNames = new String[penjualanList.size()];
        penjualanList.toArray(columnNames);

        String[] headers = new String[columnNames.length];

        for (int i = 0; i < columnNames.length; i++) {
            // Underscores become spaces before capitalizing, so "tanggal_jual" is passed on as
            // "tanggal jual".
            headers[i] = ReportUtil.capitalize(columnNames[i].replace("_", " "));
        }
        tableModel = new NonEditableTableModel(
                headers,
                0);
        penjualanList.clear();
        // If no header is exactly "Status", the renderer gets column 0.
        CellColorRenderer.statusColumn = SearchFilter.textHolder.columnIndex(tableModel, "Status");
        App.state.page = 0;
        App.state.offset = 0;
        App.state.rowCount = 0;
        resetState();
        refreshCounters();
        reloadData();
        finishLoad();
        rebuildView();
        // Both branches lay out the view. The only difference is that the action panel is hidden
        // for the Penjualan menu while the input panel is disabled.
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
        // searchText was cleared above but stays empty until the field is next edited, even if the
        // field still holds text.
        SearchFilter.textHolder.attach(searchField);
        finalizeView();
        // Reached only after every earlier step has finished.
        App.activityLog.record("REFRESH PENJUALAN");
    }
}
