package ui;
import javax.swing.JFrame;

public final class ItemCountFrame extends JFrame {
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
           Double ratio = (double) (itemCount / pageSize);
          // This is itemCount / pageSize rounded down, plus one, also stored in pageCount. For
          // example, 25 items at 10 per page give 3. A pageSize of 0 throws ArithmeticException.
          return pageCount = (int)Math.ceil(ratio) + 1;
     }
    
    private static void refreshItemLabel(){
         // Zero skips formatNumber and is shown as a plain "0".
         String countText = (itemCount == 0) ? "0" : Util.text.formatNumber(String.valueOf(itemCount));
           
           
        itemLabel.setText(" " + countText + " item");
           
       }
    
    // Number of rows the current query returns.
    private static int countItems() {
          return Util.data.loadRows(dataSource,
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
