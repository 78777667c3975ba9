package ui;
import app.CurrencyUtils;
import database.DatabaseHelper;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public final class ItemCountFrame extends JFrame {
    // The list, its action button, counters and the arguments of its row query (by position:
    // table, columns, model, table, filter columns, filter values, date from, date to, page,
    // page size, search text, order column, order).
    static JTable table;
    static JButton actionButton;
    static JLabel itemLabel;
    static int itemCount;
    static int pageSize = 25;
    static int pageCount;
    static String dataSource;
    static String[] queryFilter;
    static DefaultTableModel queryScope;
    static List sortColumn() { return null; }
    static List sortDirection() { return null; }
    static String searchText() { return null; }
    static String statusFilter() { return null; }
    static int viewMode = 1;
    static String pageNumber;
    static String includeHidden;
    static String extraOptions;

    private static void updateButtonState() {
          // The button is enabled only while the table has at least one row.
          if (table.getRowCount() > 0)
         {
             actionButton.setEnabled(true);
         }
         else {
             actionButton.setEnabled(false);
         }
     }
    
    private static int computePageCount() {
        // This also updates the itemCount field that refreshItemLabel displays.
        itemCount = countItems();
           Double ratio = (double) itemCount / pageSize;
          // This is itemCount / pageSize rounded up (at least one page), also stored in pageCount.
          // For example, 25 items at 10 per page give 3 and 20 items give 2.
          return pageCount = Math.max(1, (int)Math.ceil(ratio));
     }
    
    private static void refreshItemLabel(){
         // Zero skips formatNumber and is shown as a plain "0".
         String countText = (itemCount == 0) ? "0" : CurrencyUtils.normalizeAmount(String.valueOf(itemCount));
           
           
        itemLabel.setText(" " + countText + " item");
           
       }
    
    // Number of rows the current query returns.
    private static int countItems() {
          return DatabaseHelper.getDataFilter(dataSource,
                  queryFilter,
                  queryScope,
                  table,
                  sortColumn(),
                  sortDirection(),
                  searchText(),
                  statusFilter(),
                  viewMode,
                  pageSize,
                  pageNumber,
                  includeHidden,
                  extraOptions).length;
     }
}
