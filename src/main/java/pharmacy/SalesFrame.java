package pharmacy;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.KeyStroke;

public final class SalesFrame
        extends JFrame {

    private static void showItemCount() {
        String s = itemCount
                == 0 ? "0"
                : NumberFormatter.format(new StringBuilder()
                .append(itemCount)
                .toString());
        itemCountLabel.setText(new StringBuilder("  ")
                .append(s).append(" item").toString());
    }

    final void clearSearchPlaceholder() {
        if (searchField.getText()
                .equals("Cari...")) {
            searchField.setText("");
        }
    }

    // Copies the selected table row into rowValues, keyed by column name, and closes the picker.
    static void selectRow(SalesFrame frame) {
        for (int i = 0; i
                < table.getColumnCount(); i++) {
            // Keys look like "nama_obat" for "Nama Obat"; the stock check reads the "stok" key.
            String s = table.getColumnName(i)
                    .replace(" ", "_").toLowerCase();
            Object valueAt;
            // Only the first selected row is read; null cells are stored as empty strings.
            String s1 = (valueAt = table.getValueAt(selectedRows[0],
                    i)) == null ? "" : valueAt.toString();
            rowValues.put(s,
                    s1);
        }
        // When picking a medicine for a sale, an item without stock is refused unless empty stock is allowed
        if (Session.settings.stockCheck
                && Session.activeForm.formName.equals("Penjualan")
                && dialog.getTitle()
                .equals("Pilih Obat")) {
            String s = (String) rowValues.get("stok");
            if (Session.settings.allowEmptyStock
                    || !(Double.parseDouble(s.isEmpty() ? "0" : s) <= 0.0)) {
                Navigation.target.formName = "";
                selected = Boolean.TRUE;
                dialog.dispose();
                return;
            }
            // On refusal the picker stays open and selected is left unchanged.
            Dialogs.shared.showMessage((JLayeredPane) null,
                    new StringBuilder("stok ")
                    .append(itemName)
                    .append(" habis").toString());
        } else {
            selected = Boolean.TRUE;
            dialog.dispose();
        }
    }

    // Binds the Enter key in the table to the row selection action.
    static void bindEnterKey(SalesFrame frame) {
        SalesFrame owner = frame;
        // Key code 10 is Enter with no modifiers; input map 1 fires while the table or anything
        // inside it has focus.
        KeyStroke keyStroke = KeyStroke.getKeyStroke(10, 0);
        table.getInputMap(1)
                .put(keyStroke, "Solve");
        table.getActionMap()
                .put("Solve",
                new SolveAction(owner,
                (byte) 0));
    }
}
