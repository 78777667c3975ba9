package app;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Most fields are static, so every MainFrame instance shares them and they outlive any one window;
 * only the non-static fields are per frame.
 */
public final class MainFrame extends JFrame {

    public static Boolean flagOne = Boolean.FALSE;
    public static Boolean flagTwo = Boolean.FALSE;

    private static String[] columnNames;
    static int[] sortColumns;
    private static DefaultTableModel tableModel;
    public static JDialog dialog;
    public static ArrayList rowList = new ArrayList<>();
    /**
     * Pages count from 1, while the row offset starts at 0.
     */
    static int currentPage = 1;
    private static int pageSize = 25;
    private static int rowOffset = 0;
    static String orderText;
    static String searchHint = "Cari...";
    static String searchLabelText = AppStrings.defaultLabelText;
    /**
     * -1 means no row is selected, the same value JTable.getSelectedRow returns when nothing is
     * selected.
     */
    int selectedRow = -1;
    Map rowMap = new HashMap<>();
    public static String dateKey = "tanggal";
    public static String sortDirection = "asc";
    JLabel countLabel;
    JTextField searchField;
    private static JLabel infoLabel;
    private static JLabel statusLabel;
    private static JLabel pageLabel;
    private JLabel messageLabel;
    private static JPanel headerPanel;
    private JScrollPane scrollPane;
    JPanel contentPanel;
    JButton searchButton;
    private static JLabel totalLabel;
    public static HashMap paramMap = new HashMap<>();
    public static String queryText;
    public static JTable dataTable;
}
