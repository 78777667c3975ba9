package app;

import database.DatabaseHelper;
import java.awt.GridLayout;
import java.util.Map;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import util.ReportUtil;

/**
 * The forms the lookup dialog's "Tambah <tabel>" button opens to add a master item, and its Edit
 * button to change the selected one.
 */
final class FormRegistry {
    static final FormRegistry instance = new FormRegistry();
    MedicineForm medicineForm;
    /** True when the last medicine form stored a row. */
    boolean changed;

    /** Adds one row to table "d" + category: a field per column, then Simpan stores it. */
    static class ItemForm {
        /** True when the last item form stored a row. */
        static boolean changed;

        void open(String category) {
            open(category, null);
        }

        /** With a row (values by column name) the fields hold its values and Simpan updates it by its first column. */
        void open(String category, Map<String, String> row) {
            String table = "d" + category;
            String[] columns = DatabaseHelper.getColumnNames(table);
            JPanel panel = new JPanel(new GridLayout(columns.length, 2, 5, 5));
            JTextField[] fields = new JTextField[columns.length];
            for (int i = 0; i < columns.length; i++) {
                panel.add(new JLabel(ReportUtil.capitalize(columns[i])));
                fields[i] = new JTextField(row == null ? "" : row.getOrDefault(columns[i], ""), 20);
                panel.add(fields[i]);
            }
            changed = false;
            Object[] options = {"Simpan", "Batal"};
            if (JOptionPane.showOptionDialog(null, panel, (row == null ? "Tambah " : "Edit ") + category, JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE, null, options, options[0]) == 0) {
                String[] values = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = fields[i].getText();
                }
                changed = row == null ? DatabaseHelper.setData(table, values)
                        : DatabaseHelper.updateData(table, columns[0], columns, row.get(columns[0]), values);
            }
        }
    }

    /** The item form for table dObat. */
    static final class MedicineForm extends ItemForm {
        void open() {
            open("Obat");
            instance.changed = ItemForm.changed;
        }
    }
}
