package QuareLio;

import database.DatabaseHelper;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Drug-code entry panel: a code found in dObat shows the drug's name (CodeFieldListener), and the
 * keys of ShortcutKey run ObatAction (Enter looks the code up and moves on to the name, then
 * searches).
 */
final class ObatPanel extends JPanel {

    final JTextField kodeField = new JTextField(15);
    final JTextField namaField = new JTextField(25);

    ObatPanel() {
        initComponents();
    }

    private void initComponents() {
        kodeField.getDocument().addDocumentListener(new CodeFieldListener(this));
        for (ShortcutKey key : ShortcutKey.values()) {
            getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key.getStroke(), key.getLabel());
            getActionMap().put(key.getLabel(), new ObatAction(this, key.getLabel()));
        }
        add(kodeField);
        add(namaField);
    }

    String getKode() {
        return kodeField.getText();
    }

    // The dObat row (kode, nama) of the entered code.
    String[] getSelectedObat() {
        return DatabaseHelper.getRowData("dObat", "kode", new String[] {"kode", "nama"}, getKode());
    }

    // Shows the drug's name; no drug (null) empties it.
    void showResult(String[] obat) {
        namaField.setText(obat == null ? "" : obat[1]);
    }

    void refreshView() {
        // Does nothing.
    }

    void search(Object event) {
        // Does nothing.
    }
}
