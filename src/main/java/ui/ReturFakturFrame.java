package ui;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;

public final class ReturFakturFrame extends JFrame {

    /**
     * Deletes the selected items when the table shows the matching key column,
     * otherwise tells the user which column or item is needed.
     */
    final void handleDeleteRequest() {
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
                        Messages.INSTANCE.showMessage((JLayeredPane) null, "tampilkan kolom No Retur untuk hapus " + itemName);
                        finishAction();
                    }
                } else if (dataTable.getColumnName(1).contains("Faktur")) {
                    deleteSelected();
                    //kosongkan pilihan setelah hapus
                    selectedValues.clear();
                } else {
                    Messages.INSTANCE.showMessage((JLayeredPane) null, "tampilkan kolom faktur untuk hapus " + itemName);
                    finishAction();
                }
            } else {
                Messages.INSTANCE.showMessage((JLayeredPane) null, "pilih item " + (itemName.toLowerCase())
                        + " untuk di hapus");
            }
        }
    }

}
