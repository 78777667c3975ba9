package app;

import database.DatabaseHelper;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import util.ReportUtil;

/**
 * The forms the lookup dialog's "Tambah <tabel>" button opens to add a master item.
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
            String table = "d" + category;
            String[] columns = DatabaseHelper.getColumnNames(table);
            JPanel panel = new JPanel(new GridLayout(columns.length, 2, 5, 5));
            JTextField[] fields = new JTextField[columns.length];
            for (int i = 0; i < columns.length; i++) {
                panel.add(new JLabel(ReportUtil.capitalize(columns[i])));
                fields[i] = new JTextField(20);
                panel.add(fields[i]);
            }
            changed = false;
            Object[] options = {"Simpan", "Batal"};
            if (JOptionPane.showOptionDialog(null, panel, "Tambah " + category, JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE, null, options, options[0]) == 0) {
                String[] values = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = fields[i].getText();
                }
                changed = DatabaseHelper.setData(table, values);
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
