/*
 * Gates a row action on the table state: if the table is visible and enabled, a first selected
 * entry exists, and the header at index 1 suits the kind named by the selection key, it calls
 * MainMenuFrame.resetSelection and empties the shared list. Otherwise it passes a message to
 * ReportUtil.showInfo.
 */
package app;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JTable;
import util.ReportUtil;

public final class ReturnColumnFrame extends JFrame {

    /** The main window's invoice list, the faktur/no_retur of its selected rows and the listed type. */
    final JTable table;
    final List<String> selectedRows;
    final String selectionKey;

    /**
     * The list reference is kept, not copied, so clearing it here also clears the caller's list.
     */
    ReturnColumnFrame(JTable table, List<String> selectedRows, String selectionKey) {
        this.table = table;
        this.selectedRows = selectedRows;
        this.selectionKey = selectionKey;
    }

    void resetSelection() {
        MainMenuFrame.resetSelection();
    }

    /** Repaints the list; the selection stays. */
    void refreshTable() {
        table.repaint();
    }

    // Checks that a row is chosen and that the table shows the column the selected action needs
    final void checkSelection() {
        // A hidden or disabled table makes the check do nothing, with no message.
        if (table.isVisible() && table.isEnabled()) {
            // An empty first entry counts the same as an empty list.
            if (selectedRows.size() > 0 && !selectedRows.get(0)
                                                        .isEmpty()) {
                // A case-sensitive test, so a key containing only lowercase "retur" takes the
                // Faktur branch.
                if (selectionKey.contains("Retur")) {
                    if (table.getColumnName(1)
                             .contains("No Retur")) {
                        resetSelection();
                        selectedRows.clear();
                    } else {
                        ReportUtil.showInfo((JLayeredPane) null, "tampilkan kolom No Retur untuk hapus " + selectionKey);
                        refreshTable();
                    }
                } else {
                    if (table.getColumnName(1)
                             .contains("Faktur")) {
                        resetSelection();
                        selectedRows.clear();
                    } else {
                        ReportUtil.showInfo((JLayeredPane) null, "tampilkan kolom faktur untuk melihat detail " + selectionKey);
                        refreshTable();
                    }
                }
            } else {
                ReportUtil.showInfo((JLayeredPane) null, "pilih item " + selectionKey.toLowerCase() + " untuk detail");
            }
        }
    }
}
