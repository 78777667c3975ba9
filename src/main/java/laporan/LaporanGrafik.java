/*
 * Shows a modal form for choosing a sales chart type, a month and a year, then turns those choices
 * into a date range and a parameter map for a report. The constructor builds the widgets, fills
 * the year list, preselects today's month and year, then places this panel in a modal dialog
 * centred on screen and shows it. The chart-type combo and the button are wired to listener
 * objects that receive this panel. btnTampilkanActionPerformed reads the three combos, picks a
 * one-month or whole-year range, and passes a .jrxml file plus the map to
 * report.ReportHelper.buildReport.
 */
package laporan;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;

public final class LaporanGrafik extends JPanel {

    /**
     * Static, so every new LaporanGrafik replaces the one shared reference with its own dialog.
     */
    private static JDialog dialog;

    private JButton btnTampilkan;
    /**
     * The three combos are package-private rather than private, so other classes in this package
     * can read them directly.
     */
    JComboBox comboBulan;
    JComboBox comboJenis;
    JComboBox comboTahun;
    private JLabel lblBulan;

    private JLabel lblTahun;

    private JLabel lblColonBulan;
    private JLabel lblColonTahun;
    private JLabel lblGrafik;
    private JLabel lblColonGrafik;

    private JSeparator separatorAtas;
    private JSeparator separatorBawah;

    private JLabel lblJudul;



    /**
     * Order matters here: the combos must exist before fillYears runs, and fillYears must run
     * before the year is selected, or there would be no matching item to select.
     */
    public LaporanGrafik() {
        initComponents();
        fillYears(comboTahun);
        // mendapatkan waktu saat ini...
        LocalDate todaysDate = LocalDate.now();
        int bulanIni = todaysDate.getMonthValue();
        int tahunIni = todaysDate.getYear();
        // set combo bulan ke bulan saat ini...
        comboBulan.setSelectedIndex(bulanIni - 1); // Januari 0...
        // The years are stored as Strings, so the int is turned into a String to match by equals.
        // An Integer would match nothing in a non-editable combo, and the selection would stay on
        // the first year in the list.
        comboTahun.setSelectedItem(tahunIni + "");
        // set combo tahun ke center...
        var centeredRenderer = new DefaultListCellRenderer();
        centeredRenderer.setHorizontalAlignment(DefaultListCellRenderer.CENTER);
        comboTahun.setRenderer(centeredRenderer);
        // DIALOG WINDOW //
        dialog = new JDialog();
        dialog.setModal(true);
        dialog.setContentPane(this);
        dialog.setLocationRelativeTo(Login.Login_2.nextWindow);
        // pack must come before the centring below, because getSize is still zero until the dialog
        // has been laid out.
        dialog.pack();
        dialog.setResizable(false);
        var dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen, overriding the placement from setLocationRelativeTo.
        // For example, a 1920x1080 screen and a 400x350 dialog give (960-200, 540-175) = (760,
        // 365).
        dialog.setLocation(dim.width / 2 - dialog.getSize().width / 2, dim.height / 2 - dialog.getSize().height / 2);
        // Because the dialog is modal, this call blocks, and the constructor does not return until
        // the dialog is closed.
        dialog.show(); // tampilkan dialog ;))
    }

    /**
     * Creates the widgets, sets their texts, models and listeners, and arranges them in a
     * GroupLayout. From top to bottom the layout shows the title, a separator, three
     * label-colon-combo rows, another separator and the button.
     */
    private void initComponents() {

        separatorAtas = new JSeparator();
        separatorBawah = new JSeparator();
        lblJudul = new JLabel();
        lblGrafik = new JLabel();
        comboTahun = new JComboBox<>();
        lblColonGrafik = new JLabel();
        comboBulan = new JComboBox<>();
        comboJenis = new JComboBox<>();
        btnTampilkan = new JButton();
        lblBulan = new JLabel();
        lblTahun = new JLabel();
        lblColonBulan = new JLabel();
        lblColonTahun = new JLabel();

        lblJudul.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
        lblJudul.setText("Laporan Penjualan Grafik");

        lblGrafik.setText("Grafik");

        comboTahun.setMaximumRowCount(15);
        // These placeholder items are cleared and replaced by fillYears right after initComponents
        // returns.
        comboTahun.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        lblColonGrafik.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        lblColonGrafik.setText(":");

        comboBulan.setMaximumRowCount(15);
        // The month order must stay January to December, because the selected index plus one is
        // used as the month number.
        comboBulan.setModel(new DefaultComboBoxModel<>(new String[] { "Januari", "Februari", "Maret", "April", "Mei", "Juni",
                "Juli", "Agustus", "September", "Oktober", "November", "Desember"}));

        comboJenis.setMaximumRowCount(15);
        // The item text does two jobs. It becomes part of the report file name, and the word
        // "Harian" in it decides whether the range covers one month or a whole year.
        comboJenis.setModel(new DefaultComboBoxModel<>(new String[] { "Omset Laba Harian", "Omset Laba Bulanan", "Faktur Harian", "Faktur Bulanan" }));
        comboJenis.addActionListener(new JenisComboListener(this));

        // getResource returns null if the icon is not on the classpath, and building the ImageIcon
        // then fails while the panel is being built.
        btnTampilkan.setIcon(new ImageIcon(getClass().getResource("/icon/grafik.png"))); // NOI18N
        btnTampilkan.setText("  Tampilkan Grafik");
        btnTampilkan.addActionListener(new TampilkanListener(this));

        lblBulan.setText("Bulan");
        lblTahun.setText("Tahun");
        lblColonBulan.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        lblColonBulan.setText(":");
        lblColonTahun.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        lblColonTahun.setText(":");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap(50, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(separatorBawah)
                                        .addComponent(btnTampilkan, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(lblBulan, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lblTahun, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lblGrafik, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(lblColonBulan, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lblColonTahun, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lblColonGrafik, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(comboJenis, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(comboBulan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(comboTahun, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(lblJudul, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(separatorAtas))
                                .addContainerGap(51, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap(27, Short.MAX_VALUE)
                                .addComponent(lblJudul)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(separatorAtas, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(comboJenis, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lblGrafik)
                                        .addComponent(lblColonGrafik))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(comboBulan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lblBulan)
                                        .addComponent(lblColonBulan))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(comboTahun, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lblTahun)
                                        .addComponent(lblColonTahun))
                                .addGap(18, 18, 18)
                                .addComponent(separatorBawah, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnTampilkan, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(57, Short.MAX_VALUE))
        );
    }

    /**
     * Formats the first day of the given month as an ISO date, so firstDayOf(2025, 3) gives
     * "2025-03-01". A month outside 1 to 12 makes YearMonth.of throw a DateTimeException.
     */
    static String firstDayOf(int tahun, int bulan) {
        YearMonth yearMonth = YearMonth.of(tahun, bulan);
        LocalDate firstDay = yearMonth.atDay(1);
        return firstDay.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    /**
     * atEndOfMonth accounts for month length and leap years. lastDayOf(2024, 2) gives
     * "2024-02-29", while lastDayOf(2023, 2) gives "2023-02-28".
     */
    static String lastDayOf(int tahun, int bulan) {
        YearMonth yearMonth = YearMonth.of(tahun, bulan);
        LocalDate lastDay = yearMonth.atEndOfMonth();
        return lastDay.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    // isi combo dengan tahun ini -5 sampai +5
    private static void fillYears(JComboBox comboYear) {
        // With a current year of 2025 the list holds "2020" through "2030", 11 entries. That fits
        // within the maximum row count of 15, so the whole list shows without scrolling.
        int tengah = Calendar.getInstance().get(Calendar.YEAR);
        int start = (tengah - 5);
        int end = (tengah + 5);
        // Removing the existing items first also drops the placeholders set in initComponents.
        comboYear.removeAllItems();
        for (int i = start; i <= end; i++) {
            comboYear.addItem(String.valueOf(i));
        }
    }

    /**
     * This handler has an empty body, so changing the chart type by itself has no effect here.
     */
    void comboJenisActionPerformed(ActionEvent evt) {
    }

    /**
     * Collects the current selections into a report request. Each combo always has a selected item
     * once the constructor has run, so the getSelectedItem calls below return non-null values.
     */
    void btnTampilkanActionPerformed(ActionEvent evt) {
        String namaLaporan = "Grafik " + comboJenis.getSelectedItem().toString();
        int bulan = comboBulan.getSelectedIndex() + 1;
        // The year combo only holds strings of digits from fillYears, so this parse does not fail
        // on values the combo itself supplies.
        int tahun = Integer.parseInt(comboTahun.getSelectedItem().toString());
        String tglAwal;
        String tglAkhir;
        // laporan harian dibatasi bulan terpilih, selainnya satu tahun penuh
        if (namaLaporan.contains("Harian")) {
            tglAwal = firstDayOf(tahun, bulan);
            tglAkhir = lastDayOf(tahun, bulan);
        } else {
            // For the monthly reports the chosen month is ignored, and the range is the whole
            // year. With 2025 selected, the range runs from "2025-01-01" to "2025-12-31".
            tglAwal = firstDayOf(tahun, 1);
            tglAkhir = lastDayOf(tahun, 12);
        }
        System.out.println("tanggal_awal " + tglAwal);
        System.out.println("tanggal_akhir " + tglAkhir);
        // The map's keys are the parameter names that buildReport receives. Renaming a key here
        // changes which parameter the value is delivered under.
        HashMap map = new HashMap<>();
        map.put("user_id", database.DatabaseHelper.userId);
        map.put("tglAwalFilter", tglAwal);
        map.put("tglAkhirFilter", tglAkhir);
        map.put("namaLaporan", namaLaporan);
        map.put("operator", util.Session.operator);
        // The chart title follows the same "Harian" test as the date range. March 2025 daily gives
        // "Maret / 2025", and any monthly type gives "Tahun 2025".
        map.put("judulGrafik", namaLaporan.contains("Harian")
                ? comboBulan.getSelectedItem().toString() + " / " + tahun
                : "Tahun " + tahun);
        map.put("header", util.Session.header);
        // Removing the spaces turns "Grafik Faktur Harian" into
        // "src/Laporan/GrafikFakturHarian.jrxml". The path is relative, so it resolves against the
        // process's working directory.
        File file = new File("src/Laporan/" + namaLaporan.replaceAll(" ", "") + ".jrxml");
        new report.ReportHelper().buildReport(file, map, Boolean.TRUE);
    }

}
