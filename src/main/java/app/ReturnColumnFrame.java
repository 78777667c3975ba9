package app;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;

public final class ReturnColumnFrame extends JFrame {

    // Checks that a row is chosen and that the table shows the column the selected action needs
    final void checkSelection() {
        // A hidden or disabled table makes this a no-op, with no message.
        if (table.isVisible() && table.isEnabled()) {
            // An empty list or an empty first entry counts as no selection.
            if (selectedRows.size() > 0 && !selectedRows.get(0)
                                                        .isEmpty()) {
                if (selectionKey.contains("Retur")) {
                    // Only the column-1 header is tested, by substring.
                    if (table.getColumnName(1)
                             .contains("No Retur")) {
                        resetSelection();
                        selectedRows.clear();
                    } else {
                        Dialogs.instance.showMessage((JLayeredPane) null, "tampilkan kolom No Retur untuk hapus " + selectionKey);
                        // The selection is kept here; only the success paths clear it.
                        refreshTable();
                    }
                } else {
                    if (table.getColumnName(1)
                             .contains("Faktur")) {
                        resetSelection();
                        selectedRows.clear();
                    } else {
                        Dialogs.instance.showMessage((JLayeredPane) null, "tampilkan kolom faktur untuk melihat detail " + selectionKey);
                        refreshTable();
                    }
                }
            } else {
                Dialogs.instance.showMessage((JLayeredPane) null, "pilih item " + selectionKey.toLowerCase() + " untuk detail");
            }
        }
    }
}
