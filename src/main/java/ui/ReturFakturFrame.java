package ui;
import java.awt.Component;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JTable;
import util.ReportUtil;

public final class ReturFakturFrame extends JFrame {

    /** The main window, its invoice list, the faktur/no_retur of its selected rows and the listed type. */
    final Component frame;
    final JTable dataTable;
    final List selectedValues;
    final String itemName;

    public ReturFakturFrame(Component frame, JTable dataTable, List selectedValues, String itemName) {
        this.frame = frame;
        this.dataTable = dataTable;
        this.selectedValues = selectedValues;
        this.itemName = itemName;
    }

    /** Deletes the first selected invoice or return by its type, then reloads the list. */
    void deleteSelected() {
        app.MainMenuFrame.processTransaction();
        app.MainMenuFrame.refreshTable();
    }

    void finishAction() {
        // Does nothing.
    }

    /**
     * Deletes the selected items when the table shows the matching key column,
     * otherwise tells the user which column or item is needed.
     */
    public final void handleDeleteRequest() {
        // Does nothing at all unless the frame is both visible and enabled.
        if (frame.isVisible()
                && frame.isEnabled()) {
            // Size is checked first so get(0) cannot throw; the first selected value must be a
            // String, and a non-empty one.
            if (selectedValues.size() > 0
                    && !((String) selectedValues.get(0)).isEmpty()) {
                // Items named with "Retur" need column 1 to show "No Retur"; any other item needs
                // column 1 to contain "Faktur".
                if (itemName.contains("Retur")) {
                    if (dataTable.getColumnName(1).contains("No Retur")) {
                        deleteSelected();
                        //kosongkan pilihan setelah hapus
                        selectedValues.clear();
                    } else {
                        // The selection is kept here, so deleting works once the column is shown.
                        ReportUtil.showInfo(null, "tampilkan kolom No Retur untuk hapus " + itemName);
                        finishAction();
                    }
                } else if (dataTable.getColumnName(1).contains("Faktur")) {
                    deleteSelected();
                    //kosongkan pilihan setelah hapus
                    selectedValues.clear();
                } else {
                    ReportUtil.showInfo(null, "tampilkan kolom faktur untuk hapus " + itemName);
                    finishAction();
                }
            } else {
                ReportUtil.showInfo(null, "pilih item " + (itemName.toLowerCase())
                        + " untuk di hapus");
            }
        }
    }

}
