/*
 * Shows a modal dialog where the user picks how many months or years of cloud service to pay for,
 * then submits a payment order. The constructor builds the widgets and the GroupLayout, wraps the
 * panel in a JDialog, loads the monthly cost from CloudApi, draws a random unique code and fills
 * in the totals before showing the dialog. refreshTotal recomputes the month count, the cost, the
 * total and the end date from the quantity field and the shared periode field; hitungBiayaCloud
 * and hitungTotal derive the amounts. The two static handlers take the panel explicitly: one
 * updates periode and refreshes, the other posts the order as JSON and closes the dialog.
 */
package cloud;

import app.CurrencyUtils;
import util.ReportUtil;
import util.Session;
import utils.FormatUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.json.simple.JSONObject;

public final class CloudPaymentPanel extends JPanel {

    /**
     * Offers "Bulan" or "Tahun"; its selected text is copied into periode by
     * cmbSatuanActionPerformed.
     */
    JComboBox cmbSatuan;
    /**
     * Chooses the dialog title, the date label prefix, and whether the end date counts from today
     * or from the expiry date fetched for judul.
     */
    private boolean isSewa = true;
    /**
     * Monthly cloud price, loaded from CloudApi.getCloudCost in the constructor before the first
     * refreshTotal.
     */
    private double biayaCloud = 0.0;
    /**
     * Month count derived by refreshTotal; hitungBiayaCloud, formatTanggal and the order JSON all
     * read it, so it is only current after a refresh.
     */
    int jumlahBulan = 1;
    /**
     * The 123 here only lasts until the constructor replaces it with a random value from 0 to 899,
     * which is added to the total.
     */
    int kodeUnikDasar = 123;
    private JLabel lblBiayaCloud;
    private JLabel lblHarga1;
    private JLabel lblHarga2;
    private JLabel lblHarga3;
    private JLabel lblKodeUnik;
    private JLabel lblNilaiBiaya;
    private JLabel lblNilaiKode;
    private JLabel lblNilaiTotal;
    private JLabel lblTanggal;
    private JLabel lblTitik1;
    private JLabel lblTitik2;
    private JLabel lblTitik3;
    private JLabel lblTotal;
    private JSeparator sep1;
    private JSeparator sep2;
    private JToggleButton toggleTest;
    private JFormattedTextField txtJumlah;
    private JButton btnBayar;
    /**
     * Holds the first constructor argument; it is sent as "no_wa", shown in the closing message,
     * and used to fetch the expiry date when isSewa is false.
     */
    String judul;
    /**
     * Must match the combo's item text exactly, because refreshTotal treats any value other than
     * "Bulan" as 12 months per unit.
     */
    String periode = "Bulan";
    /**
     * Holds the constructor's Harga argument, which the order sends under the "password" key.
     */
    String subJudul;
    /**
     * Owns this panel as its content pane; disposing it in btnBayarActionPerformed ends the modal
     * wait.
     */
    JDialog dialog;

    /**
     * Because the dialog is modal, the final setVisible(true) blocks, so this constructor returns
     * only after the dialog is closed.
     */
    public CloudPaymentPanel(String Judul, String Harga, Boolean bSewa) {
        lblHarga1 = new JLabel();
        lblHarga2 = new JLabel();
        lblHarga3 = new JLabel();
        toggleTest = new JToggleButton();
        cmbSatuan = new JComboBox<>();
        btnBayar = new JButton();
        lblBiayaCloud = new JLabel();
        lblKodeUnik = new JLabel();
        lblTotal = new JLabel();
        lblNilaiTotal = new JLabel();
        lblNilaiKode = new JLabel();
        lblNilaiBiaya = new JLabel();
        lblTitik1 = new JLabel();
        lblTitik2 = new JLabel();
        lblTitik3 = new JLabel();
        txtJumlah = new JFormattedTextField();
        sep2 = new JSeparator();
        lblTanggal = new JLabel();
        sep1 = new JSeparator();

        lblHarga1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblHarga1.setText("200.000");
        lblHarga1.setOpaque(true);

        lblHarga2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblHarga2.setText("200.000");
        lblHarga2.setOpaque(true);

        lblHarga3.setHorizontalAlignment(SwingConstants.RIGHT);
        lblHarga3.setText("200.000");
        lblHarga3.setOpaque(true);

        toggleTest.setText("jToggleButton1");

        cmbSatuan.setModel(new DefaultComboBoxModel<>(new String[]{"Bulan", "Tahun"}));
        cmbSatuan.addActionListener(new PeriodeComboListener(this));

        btnBayar.setText("Bayar");
        btnBayar.addActionListener(new BayarButtonListener(this));

        lblBiayaCloud.setText("Biaya Cloud ");
        lblBiayaCloud.setOpaque(true);

        lblKodeUnik.setText("Kode Unik");
        lblKodeUnik.setOpaque(true);

        lblTotal.setText("Total");
        lblTotal.setOpaque(true);

        lblNilaiTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNilaiTotal.setText("Rp. 0");
        lblNilaiTotal.setOpaque(true);

        lblNilaiKode.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNilaiKode.setText("123");
        lblNilaiKode.setOpaque(true);

        lblNilaiBiaya.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNilaiBiaya.setText("Rp. 0");
        lblNilaiBiaya.setOpaque(true);

        lblTitik1.setFont(new Font("Dialog", 1, 11));
        lblTitik1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTitik1.setText(":");
        lblTitik1.setOpaque(true);

        lblTitik2.setFont(new Font("Dialog", 1, 11));
        lblTitik2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTitik2.setText(":");
        lblTitik2.setOpaque(true);

        lblTitik3.setFont(new Font("Dialog", 1, 11));
        lblTitik3.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTitik3.setText(":");
        lblTitik3.setOpaque(true);

        // The "#" pattern formats whole numbers with no grouping or decimals, so the field holds a
        // plain integer count.
        txtJumlah.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#"))));
        txtJumlah.setHorizontalAlignment(SwingConstants.CENTER);
        txtJumlah.setText("1");
        txtJumlah.setFont(new Font("Dialog", 0, 12));

        // Dark background with yellow text marks the end-date label apart from the other rows.
        lblTanggal.setBackground(new Color(51, 51, 51));
        lblTanggal.setForeground(new Color(255, 255, 0));
        lblTanggal.setHorizontalAlignment(SwingConstants.LEFT);
        lblTanggal.setText("01/01/2020");
        lblTanggal.setOpaque(true);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // In GroupLayout sizes, -1 is DEFAULT_SIZE and -2 is PREFERRED_SIZE, so (-2, 44, -2) fixes
        // txtJumlah at 44 pixels wide and (-1, -1, Short.MAX_VALUE) lets a label stretch.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(42, 42, 42)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(lblTanggal, -1, -1, Short.MAX_VALUE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, -1, Short.MAX_VALUE)
                                                .addComponent(btnBayar))
                                        .addComponent(sep2, GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(lblKodeUnik, GroupLayout.Alignment.LEADING, -1, -1, Short.MAX_VALUE)
                                                                        .addComponent(lblTotal, GroupLayout.Alignment.LEADING, -1, -1, Short.MAX_VALUE)
                                                                        .addComponent(lblBiayaCloud, -1, -1, Short.MAX_VALUE))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE))
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(txtJumlah, -2, 44, -2)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(cmbSatuan, -2, 106, -2)
                                                                .addGap(0, 0, Short.MAX_VALUE)))
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                                        .addComponent(lblTitik1, -2, 15, -2)
                                                        .addComponent(lblTitik2, -2, 15, -2)
                                                        .addComponent(lblTitik3, -2, 15, -2))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(lblNilaiBiaya, -1, 84, Short.MAX_VALUE)
                                                        .addComponent(lblNilaiKode, -1, -1, Short.MAX_VALUE)
                                                        .addComponent(lblNilaiTotal, -1, -1, Short.MAX_VALUE)
                                                        .addComponent(sep1))))
                                .addGap(42, 42, 42))
        );
        // Rows run from top to bottom: quantity and unit, cost, unique code, a separator, total,
        // then the pay button beside the date label; each BASELINE group aligns a caption, its
        // colon and its value.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(32, 32, 32)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(txtJumlah, -2, 25, -2)
                                        .addComponent(cmbSatuan, GroupLayout.Alignment.LEADING, -2, 25, -2)
                                        .addComponent(sep1, -2, -1, -2))
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(lblBiayaCloud)
                                        .addComponent(lblNilaiBiaya)
                                        .addComponent(lblTitik3))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(lblKodeUnik)
                                        .addComponent(lblNilaiKode)
                                        .addComponent(lblTitik2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(sep2, -2, 10, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(lblTotal)
                                        .addComponent(lblNilaiTotal)
                                        .addComponent(lblTitik1))
                                .addGap(28, 28, 28)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(btnBayar)
                                        .addComponent(lblTanggal, -2, 25, -2))
                                .addGap(50, 50, 50))
        );
        this.judul = Judul;
        this.isSewa = bSewa;
        this.subJudul = Harga;

        dialog = new JDialog();
        // The window title follows the constructor's bSewa flag, the same value stored in isSewa.
        dialog.setTitle(bSewa ? "Biaya sewa cloud" : "Perpanjang cloud");
        dialog.setModal(true);
        dialog.setContentPane(this);
        // The setLocation call below overrides this placement, using the packed size so the dialog
        // is centred on the whole screen.
        dialog.setLocationRelativeTo(null);
        // pack must run before setLocation, since the centring maths reads getSize, which is only
        // set after packing.
        dialog.pack();
        dialog.setResizable(true);
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getScreenSize();
        dialog.setLocation(d.width / 2 - dialog.getSize().width / 2, d.height / 2 - dialog.getSize().height / 2);
        txtJumlah.requestFocus();
        txtJumlah.selectAll();

        // The cost has to be loaded before refreshTotal, or the first totals would use the initial
        // 0.0.
        this.biayaCloud = CloudApi.getCloudCost();
        // nextInt(0, 900) excludes 900, so the code ranges from 0 to 899 and is drawn once per
        // dialog, so it stays the same while the user edits the quantity.
        this.kodeUnikDasar = ThreadLocalRandom.current().nextInt(0, 900);
        this.refreshTotal();

        // The listener is attached after the initial setText("1") and the first refreshTotal, so
        // setup does not set off an extra refresh.
        txtJumlah.getDocument().addDocumentListener(new JumlahDocumentListener(this));
        dialog.setVisible(true);
    }

    /**
     * Reads only component text and fields, so it can run again on every edit; an empty field
     * counts as 1 unit, e.g. "2" with "Tahun" gives 2 × 12 = 24 months, and at 50,000 a month the
     * cost is 1,200,000.
     */
    final void refreshTotal() {
        // satuan "Tahun" dihitung 12 bulan
        jumlahBulan = Integer.parseInt(txtJumlah.getText().isEmpty() ? "1" : FormatUtils.extractDigits(txtJumlah.getText())) * (periode.equals("Bulan") ? 1 : 12);
        // The "Rp " prefix is stripped so the caption reads like "Cloud 24 x 50.000", with the
        // currency shown only on the value labels.
        lblBiayaCloud.setText("Cloud " + jumlahBulan + " x " + CurrencyUtils.formatRupiah(Double.valueOf(biayaCloud)).replaceAll("Rp ", ""));
        lblNilaiBiaya.setText(CurrencyUtils.formatRupiah(hitungBiayaCloud()));
        lblNilaiKode.setText("" + kodeUnikDasar);
        // The total is recomputed through hitungTotal rather than from the label text, so it
        // always matches what the order sends.
        lblNilaiTotal.setText(CurrencyUtils.formatRupiah(hitungTotal()));
        lblTanggal.setText((isSewa ? " Sewa sampai : " : " Perpanjang sampai : ") + formatTanggal());
        // Adds 10 pixels of padding on the left and right, so the text clears the edges of its
        // dark background.
        lblTanggal.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10)); //top,left,bottom,right
    }

    /**
     * Adds jumlahBulan months to a start date: today for a new rental, otherwise the expiry
     * fetched for judul, so each refresh for an extension calls CloudApi again.
     */
    private String formatTanggal() {
        Date add240 = this.isSewa ? ReportUtil.today() : CloudApi.fetchExpiryDate(judul);
        return ReportUtil.addMonthsSlash(add240, jumlahBulan);
    }

    /**
     * Cost is months times the monthly price, e.g. 24 × 50,000 = 1,200,000; it relies on
     * jumlahBulan set by the last refreshTotal.
     */
    final double hitungBiayaCloud() {
        return jumlahBulan * biayaCloud;
    }

    /**
     * Adds the unique code to the cost, e.g. 1,200,000 + 345 = 1,200,345, which the order sends as
     * "total".
     */
    final double hitungTotal() {
        return hitungBiayaCloud() + kodeUnikDasar;
    }

    /**
     * Copies the chosen unit text into periode before refreshing, because refreshTotal reads
     * periode rather than the combo.
     */
    static void cmbSatuanActionPerformed(CloudPaymentPanel panel, ActionEvent event) {
        panel.periode = panel.cmbSatuan.getSelectedItem().toString();
        panel.refreshTotal();
    }

    /**
     * Builds the order from the values of the last refresh, posts it, tells the user where details
     * go, then disposes the dialog so the blocked constructor returns.
     */
    static void btnBayarActionPerformed(CloudPaymentPanel panel, ActionEvent event) {
        JSONObject object = new JSONObject();
        // The id uses pattern yyMMddsshh: two-digit year, month, day, seconds, then the hour on
        // the 12-hour clock.
        object.put("id", new SimpleDateFormat("yyMMddsshh").format(new Date(System.currentTimeMillis())));
        object.put("nama_toko", Session.storeName);
        object.put("nama_aplikasi", Session.appName);
        object.put("kode_aplikasi", Session.appCode);
        object.put("no_wa", panel.judul);
        object.put("password", panel.subJudul);
        object.put("biaya_cloud", panel.hitungBiayaCloud());
        object.put("jml_bulan", panel.jumlahBulan);
        object.put("kode_unik", panel.kodeUnikDasar);
        object.put("total", panel.hitungTotal());
        object.put("status", "order");
        // The body is the JSONObject's serialized text; the message below is shown after this call
        // returns.
        CloudApi.postJson("https://cloud-billing.example/api/cloud-bayar.php", object.toJSONString());
        String pesan = "Detail rekening & nominal transfer \nDikirim ke whatsapp : " + panel.judul;
        JOptionPane.showMessageDialog(null, pesan, "", JOptionPane.INFORMATION_MESSAGE);
        panel.dialog.dispose();
    }

}
