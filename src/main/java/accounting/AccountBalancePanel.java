package accounting;

import java.awt.event.ActionEvent;
import javax.swing.JPanel;

public final class AccountBalancePanel extends JPanel {

    // Fills the form with the selected record and locks the fields that identify it.
    public final void showDetail() {
        String[] columns = App.db.getColumns(tableName);
        // The first cell of the selected table row is used as the code key.
        String[] row = App.db.selectRow(tableName,
                "kode", columns,
                (String) TableSelection.selectedRow.get(0));
        // Indexes follow the column order returned by getColumns; a reordered table would fill the
        // wrong fields.
        kodeField.setText(row[0]);
        namaField.setText(row[1]);
        tanggalChooser.setDate(Formats.dateFormat.parseDate(row[2]));
        tanggalAkhirChooser.setDate(Formats.dateFormat.parseDate(row[3]));
        jenisCombo.setSelectedItem(row[4]);
        // Only the opening balance is currency-formatted; the closing balance is shown as stored.
        saldoAwalField.setText(App.currency.format(row[5]));
        saldoAkhirField.setText(row[6]);
        kodeField.setEnabled(false);
        kodeButton.setEnabled(false);
        tanggalChooser.setEnabled(false);
        namaField.setEnabled(false);
    }

    // Puts a newly generated code into the code field.
    static void onGenerateKode(AccountBalancePanel panel,
            ActionEvent event) {
        panel.kodeField.setText(App.db.nextCode("saldoAwal"));
    }

    static void onClose(AccountBalancePanel panel,
            ActionEvent event) {
        panel.dialog.dispose();
    }
}
