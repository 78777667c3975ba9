/*
 * Builds a settings dialog with one column of option check boxes for purchases, one for sales, and
 * a rounding-number field, all stored in table checkBoxEditing. The constructor reads the table
 * into columnSettings, ticks each box from its entry, and fills the rounding field from the
 * penjualan row. Saving writes the rounding number and every box back through
 * DatabaseHelper.updateData, reloads DatabaseConfig.editingSettings and closes the dialog.
 * Check-box text links the screen to the table: its second and third words, joined by an
 * underscore, must name a column.
 */
package Pengaturan;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.util.HashMap;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import app.DatabaseConfig;
import database.DatabaseHelper;
import utils.FormatUtils;

/**
 * "Editing Pembelian & Penjualan": the option check boxes of the purchase and the sale forms and
 * the rounding number, kept in table checkBoxEditing (rows kategori pembelian, penjualan). The
 * sale form reads them through DatabaseConfig.editingSettings.
 */
public final class PengaturanFrame extends JFrame {

    /** Check boxes of the purchase and the sale options: words 2 and 3 of the text name the column. */
    private static final String[] OPTIONS = {"Izinkan stok minus"};
    /**
     * The dialog that holds every panel; tampilkan shows it and both simpanEditing and closeFrame
     * dispose it.
     */
    JDialog jendela;
    /**
     * Holds a JLabel heading followed by one JCheckBox per OPTIONS entry; loading and saving skip
     * the heading by testing instanceof JCheckBox.
     */
    JPanel panelPembelian;
    JPanel panelPenjualan;
    JTextField txtPembulatan;
    JCheckBox mainCheckBox;
    JCheckBox oppositeCheckBox;
    JButton applyButton;
    JButton cancelButton;
    /**
     * Column name of checkBoxEditing mapped to an inner map with Boolean values under the keys
     * pembelian and penjualan, as built by bacaPengaturan.
     */
    Map columnSettings;
    /** Set once the options have been saved. */
    static Boolean sudahDiubah = Boolean.FALSE;

    public PengaturanFrame() {
        jendela = new JDialog();
        panelPembelian = new JPanel(new GridLayout(0, 1));
        panelPenjualan = new JPanel(new GridLayout(0, 1));
        txtPembulatan = new JTextField(8);
        mainCheckBox = new JCheckBox();
        oppositeCheckBox = new JCheckBox();
        applyButton = new JButton("Simpan");
        cancelButton = new JButton("Batal");
        panelPembelian.add(new JLabel("Pembelian"));
        panelPenjualan.add(new JLabel("Penjualan"));
        for (String option : OPTIONS) {
            panelPembelian.add(new JCheckBox(option));
            panelPenjualan.add(new JCheckBox(option));
        }
        txtPembulatan.addFocusListener(new FocusLostListener(this));
        cancelButton.addActionListener(new PengaturanFrameCancelActionListener(this));
        txtPembulatan.addFocusListener(new FocusLostAdapter(this));
        txtPembulatan.addActionListener(new PengaturanFrameActionListener2(this));
        mainCheckBox.addActionListener(new PrimaryActionListener(this));
        // The Simpan listener is attached here rather than inline, so Simpan reaches simpanEditing
        // through PengaturanFrameActionListener and handleAction.
        registerApplyListener(this);
        JPanel optionPanel = new JPanel(new GridLayout(1, 2));
        optionPanel.add(panelPembelian);
        optionPanel.add(panelPenjualan);
        JPanel roundingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        roundingPanel.add(new JLabel("Angka pembulatan penjualan"));
        roundingPanel.add(txtPembulatan);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(applyButton);
        buttonPanel.add(cancelButton);
        jendela.getContentPane().add(optionPanel, BorderLayout.NORTH);
        jendela.getContentPane().add(roundingPanel, BorderLayout.CENTER);
        jendela.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        jendela.pack();
        jendela.setLocationRelativeTo(null);
        // columnSettings must be read before loadCheckBoxStates, which looks every box up in it;
        // the boxes themselves already exist because they were added above.
        columnSettings = bacaPengaturan();
        loadCheckBoxStates(this);
        loadRoundingValue(this);
    }

    /** "Simpan" (PengaturanFrameActionListener): stores the options. */
    final void handleAction(ActionEvent event) {
        simpanEditing(this, event);
    }

    /** "Batal" (PengaturanFrameCancelActionListener). */
    final void handleOtherAction(ActionEvent event) {
        closeFrame(this, event);
    }

    /** The rounding field is shown formatted again when it loses focus. */
    static void handleFocusLost(PengaturanFrame frame, FocusEvent event) {
        // Passes the typed text through keepNumeric, then normalizeDecimalSeparators, then
        // formatCurrency; simpanEditing applies the same first two steps before storing the value.
        frame.txtPembulatan.setText(FormatUtils.formatCurrency(FormatUtils.normalizeDecimalSeparators(
                FormatUtils.keepNumeric(frame.txtPembulatan.getText()))));
    }

    static void access$600(PengaturanFrame frame, FocusEvent event) {
        // Does nothing.
    }

    static void handleAction(PengaturanFrame frame, ActionEvent event) {
        // Does nothing.
    }

    /** The main check box (PrimaryActionListener) keeps the other one in the opposite state. */
    static void mainCheckBoxActionPerformed(PengaturanFrame frame, ActionEvent event) {
        toggleOppositeCheckBox(frame, event);
    }

    static void closeFrame(PengaturanFrame frame, ActionEvent event) {
        // Disposes the dialog that shows these settings; the frame itself is never shown.
        frame.jendela.dispose();
    }

    static void onPurchaseOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onSalesOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onRoundingOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onRoundingFieldAction(PengaturanFrame frame, ActionEvent event) {}

    static void onCategoryOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onEditingOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onDatabaseOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onDisplayOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onReportOptionAction(PengaturanFrame frame, ActionEvent event) {}

    // Keeps the second check box in the opposite state of the first one
    static void toggleOppositeCheckBox(PengaturanFrame frame, ActionEvent event) {
        // Ticking the main box clears the other one and unticking it sets the other, so exactly
        // one of the two is selected after each click.
        if (frame.mainCheckBox.isSelected()) {
            frame.oppositeCheckBox.setSelected(false);
            return;
        }
        frame.oppositeCheckBox.setSelected(true);
    }

    // Restores the check boxes of both panels from the stored column settings;
    // the column key is built from the second and third word of the check box text
    static void loadCheckBoxStates(PengaturanFrame frame) {
        Component[] components = frame.panelPembelian.getComponents();
        int length = components.length;
        for (int i = 0; i < length; i++) {
            Component component = components[i];
            if (component instanceof JCheckBox) {
                String[] ss = ((JCheckBox) component).getText().split(" ");
                // For "Izinkan stok minus" the key is stok_minus; a text with fewer than three
                // words throws ArrayIndexOutOfBoundsException, and a key with no column in
                // columnSettings makes get return null, so the next call throws
                // NullPointerException.
                String s = ss[1] + "_" + ss[2];
                ((JCheckBox) component)
                        .setSelected((Boolean) ((Map) frame.columnSettings.get(s)).get("pembelian"));
            }
        }
        // The sales panel repeats the same lookup but reads the penjualan value of each entry.
        Component[] components1 = frame.panelPenjualan.getComponents();
        int length1 = components1.length;
        for (int i = 0; i < length1; i++) {
            Component component = components1[i];
            if (component instanceof JCheckBox) {
                String[] ss = ((JCheckBox) component).getText().split(" ");
                String s = ss[1] + "_" + ss[2];
                System.out.println(new StringBuilder("namakkolom ").append(s).toString());
                ((JCheckBox) component)
                        .setSelected((Boolean) ((Map) frame.columnSettings.get(s)).get("penjualan"));
            }
        }
    }

    static void loadRoundingValue(PengaturanFrame frame) {
        // getOneData gives the angka_pembulatan text of the row whose kategori is penjualan; it is
        // parsed as a double, so non-numeric text throws NumberFormatException, and then turned
        // back into text, for example 500 becomes "500.0", before formatCurrency.
        frame.txtPembulatan.setText(FormatUtils.formatCurrency(new StringBuilder()
                .append(Double.valueOf(Double.parseDouble(DatabaseHelper.getOneData("checkBoxEditing",
                        "angka_pembulatan", "kategori", "penjualan")))).toString()));
    }

    static void registerApplyListener(PengaturanFrame frame) {
        frame.applyButton.addActionListener(new PengaturanFrameActionListener(frame));
    }

    @SuppressWarnings("unchecked")
    public static Map bacaPengaturan() {
        // Every column of the table is read, so the map below gets one entry per column, not only
        // per check box.
        String[] daftar = DatabaseHelper.getColumnNames("checkBoxEditing");
        // Passing null for both filter arguments requests all rows; the loop then treats row 0 as
        // the pembelian values and row 1 as the penjualan values, so the table needs at least two
        // rows in that order.
        String[][] data = DatabaseHelper.getAllData("checkBoxEditing", daftar, null, null);
        
        Map map = new HashMap();
        for (int i = 0; i < daftar.length; i++) {
            Map entri = new HashMap();
            // Boolean.parseBoolean yields true only for the text true in any letter case, so
            // non-boolean columns such as kategori or angka_pembulatan get entries that are false.
            entri.put("pembelian", Boolean.parseBoolean(data[0][i]));
            entri.put("penjualan", Boolean.parseBoolean(data[1][i]));
            
            map.put(daftar[i], entri);
        } return map;
    }

    /**
     * Only sets the title and shows the dialog; the check boxes and rounding field were already
     * filled by the constructor.
     */
    public final void tampilkan() {
        jendela.setTitle("Editing Pembelian & Penjualan");
        jendela.setVisible(true);
    }

    // Menyimpan angka pembulatan dan pilihan kotak centang, lalu menutup jendela.
    static void simpanEditing(PengaturanFrame form, ActionEvent event) {
        // The rounding number is written first and only to the penjualan row; the arguments are
        // table, key column, columns to change, key value and new values.
        DatabaseHelper.updateData("checkBoxEditing", "kategori", new String[]{"angka_pembulatan"}, "penjualan",
                new String[]{FormatUtils.normalizeDecimalSeparators(FormatUtils.keepNumeric(form.txtPembulatan.getText()))});

        // Counting first sizes the key and value arrays exactly, since the panel also holds the
        // heading JLabel that is not saved.
        int jumlahPembelian = 0;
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
                // Example: a ticked "Izinkan stok minus" gives key stok_minus and value "true" for
                // the pembelian row.
                kunciPembelian[indeksPembelian] = kata[1] + "_" + kata[2];
                nilaiPembelian[indeksPembelian] = String.valueOf(((JCheckBox) komponen).isSelected());
                indeksPembelian++;
            }
        }
        // All pembelian columns go in one call, with keys and values matched by index.
        DatabaseHelper.updateData("checkBoxEditing", "kategori", kunciPembelian, "pembelian", nilaiPembelian);

        // The sales panel is saved the same way into the penjualan row.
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
        DatabaseHelper.updateData("checkBoxEditing", "kategori", kunciPenjualan, "penjualan", nilaiPenjualan);

        // Re-reading the table, rather than reusing the arrays just written, lets the sale form
        // see exactly what was stored without reopening this dialog.
        DatabaseConfig.editingSettings = bacaPengaturan();
        JOptionPane.showMessageDialog(null, "Editing berhasil disimpan", "Simpan", JOptionPane.INFORMATION_MESSAGE);
        // The flag is set only after every write and the reload have returned without throwing.
        sudahDiubah = Boolean.TRUE;
        // Closing last keeps the dialog open if any earlier step throws.
        form.jendela.dispose();
    }
}
