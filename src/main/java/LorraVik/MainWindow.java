package LorraVik;

import database.DatabaseHelper;
import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import util.Session;

/**
 * "Request data" module window: on open it loads the module's columns and data and enables the add
 * button by the "tambah_" permission of the module (MainWindowListener). The module code carries a
 * one-character prefix before the table name.
 */
final class MainWindow extends JFrame {

    static String moduleCode;
    final JTextField searchField = new JTextField(20);
    final JPanel mainPanel = new JPanel(new BorderLayout());
    final JPanel contentPanel = new JPanel(new BorderLayout());
    final JButton addButton = new JButton("Tambah");
    private final JTable table = new JTable();
    private String[] columns;

    MainWindow(String code) {
        moduleCode = code;
        initComponents();
    }

    private void initComponents() {
        addWindowListener(new MainWindowListener(this));
        JPanel top = new JPanel();
        top.add(searchField);
        top.add(addButton);
        contentPanel.add(new JScrollPane(table), BorderLayout.CENTER);
        mainPanel.add(top, BorderLayout.NORTH);
        mainPanel.add(contentPanel, BorderLayout.CENTER);
        getContentPane().add(mainPanel);
        setSize(800, 500);
    }

    void initLayout() {
    }

    void initTable() {
    }

    void initFilters() {
    }

    void initActions() {
    }

    void loadColumns(String module) {
        columns = DatabaseHelper.getColumnNames(module);
    }

    void loadData(String module) {
        DatabaseHelper.getAllData(module, columns, new DefaultTableModel(columns, 0), table);
    }

    static void resetState() {
    }

    static void refresh() {
    }

    static boolean hasPermission(String key) {
        return Boolean.TRUE.equals(Session.permissions.get(key));
    }
}
