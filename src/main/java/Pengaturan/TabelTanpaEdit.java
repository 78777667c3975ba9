package Pengaturan;

import javax.swing.table.DefaultTableModel;

final class TabelTanpaEdit extends DefaultTableModel {

    // jumlahBaris is ignored; the table always starts with no rows.
    TabelTanpaEdit(Object[] namaKolom, int jumlahBaris) {
        super(namaKolom, 0);
    }

    /**
     * JTable never opens an editor here; cells change only through model calls like setValueAt.
     */
    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) { return false; }
}
