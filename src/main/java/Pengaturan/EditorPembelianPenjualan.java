package Pengaturan;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public final class EditorPembelianPenjualan extends javax.swing.JFrame {
    @SuppressWarnings("unchecked")
    public static Map bacaPengaturan() {
        String[] daftar = Pengelola.data.ambilKunci("checkBoxEditing");
        String[][] data = Pengelola.data.ambilNilai("checkBoxEditing", daftar, (DefaultTableModel) null, (JTable) null);
        
        Map map = new HashMap();
        for (int i = 0; i < daftar.length; i++) {
            Map entri = new HashMap();
            // Row 0 of the values is read as pembelian and row 1 as penjualan, by position in
            // daftar. Any text other than "true", ignoring case, becomes false.
            entri.put("pembelian", Boolean.parseBoolean(data[0][i]));
            entri.put("penjualan", Boolean.parseBoolean(data[1][i]));
            
            map.put(daftar[i], entri);
        } return map;
    }

    public final void tampilkan() {
        jendela.setTitle("Editing Pembelian & Penjualan");
        jendela.setVisible(true);
    }

    // Menyimpan angka pembulatan dan pilihan kotak centang, lalu menutup jendela.
    static void simpanEditing(EditorPembelianPenjualan form, ActionEvent event) {
        // The rounding number is stored under the angka_pembulatan key in the penjualan column.
        Pengelola.data.perbarui("checkBoxEditing", "kategori", new String[]{"angka_pembulatan"}, "penjualan",
                new String[]{Pengelola.konverter.ubah(Pengelola.penyaring.saring(form.txtPembulatan.getText()))});

        int jumlahPembelian = 0;
        // The first pass only counts check boxes so the arrays can be sized exactly. Other
        // components in the panel are skipped.
        for (Component komponen : form.panelPembelian.getComponents()) {
            if (komponen instanceof JCheckBox) {
                jumlahPembelian++;
            }
        }
        String[] kunciPembelian = new String[jumlahPembelian];
        String[] nilaiPembelian = new String[jumlahPembelian];
        int indeksPembelian = 0;
        for (Component komponen : form.panelPembelian.getComponents()) {
            if (komponen instanceof JCheckBox) {
                // kata kedua dan ketiga dari label menjadi kunci
                String[] kata = ((JCheckBox) komponen).getText().split(" ");
                // Each label needs at least three space-separated words, or this throws. For
                // example, "A B C" gives the key "B_C".
                kunciPembelian[indeksPembelian] = kata[1] + "_" + kata[2];
                nilaiPembelian[indeksPembelian] = String.valueOf(((JCheckBox) komponen).isSelected());
                indeksPembelian++;
            }
        }
        Pengelola.data.perbarui("checkBoxEditing", "kategori", kunciPembelian, "pembelian", nilaiPembelian);

        int jumlahPenjualan = 0;
        for (Component komponen : form.panelPenjualan.getComponents()) {
            if (komponen instanceof JCheckBox) {
                jumlahPenjualan++;
            }
        }
        String[] kunciPenjualan = new String[jumlahPenjualan];
        String[] nilaiPenjualan = new String[jumlahPenjualan];
        int indeksPenjualan = 0;
        for (Component komponen : form.panelPenjualan.getComponents()) {
            if (komponen instanceof JCheckBox) {
                // kata kedua dan ketiga dari label menjadi kunci
                String[] kata = ((JCheckBox) komponen).getText().split(" ");
                kunciPenjualan[indeksPenjualan] = kata[1] + "_" + kata[2];
                nilaiPenjualan[indeksPenjualan] = String.valueOf(((JCheckBox) komponen).isSelected());
                System.out.println(kunciPenjualan[indeksPenjualan] + " " + nilaiPenjualan[indeksPenjualan]);
                indeksPenjualan++;
            }
        }
        Pengelola.data.perbarui("checkBoxEditing", "kategori", kunciPenjualan, "penjualan", nilaiPenjualan);

        // This must run after both updates so the shared settings reflect what was just saved.
        Pengelola.konfigurasi.pengaturanEditing = bacaPengaturan();
        JOptionPane.showMessageDialog(null, "Editing berhasil disimpan", "Simpan", JOptionPane.INFORMATION_MESSAGE);
        sudahDiubah = Boolean.TRUE;
        form.jendela.dispose();
    }
    
}
