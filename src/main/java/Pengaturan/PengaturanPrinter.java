/*
 * Shows a modal dialog for the basic printer settings: the printer, the number of copies, whether
 * to show a preview, whether to offer a printer choice when printing, and four margins. The
 * settings are stored in Printer.ini as eight lines in a fixed order. loadSettings reads the lines
 * by position, and btnSimpanActionPerformed writes them back in the same order. After a successful
 * write, the save handler copies each value into the static fields of DatabaseConfig and closes
 * the dialog. The static helpers take the panel as an argument and reach its package-private
 * fields directly. A printer whose name contains "generic" is rejected before anything is written.
 */
package Pengaturan;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import app.DatabaseConfig;
import util.FileDialogs;
import util.ReportUtil;
import utils.FormatUtils;

/**
 * Panel that builds its own modal dialog in the constructor, so constructing it shows the window
 * and returns only once the window is closed.
 */
public final class PengaturanPrinter extends JPanel {

                    /**
                     * Window that hosts this panel as its content pane; the save handler disposes
                     * of it once the settings are stored.
                     */
                    JDialog dialogPrinter;
    private JButton btnSimpan;
    private JLabel lblPrinter,lblPx4,lblX,lblTitik1,lblTitik2,lblTitik3,lblTitik4,lblJumlahCetak,lblKiri,lblKanan,lblAtas,lblBawah,lblPx1,lblPx2,lblPx3;
    private JPanel pnlMargin;
    /**
     * Package-private so the static helpers below can read and write these controls through the
     * panel reference they receive.
     */
    JFormattedTextField txtJumlahCetak;
    JFormattedTextField txtMarginAtas;
    JFormattedTextField txtMarginBawah;
    JFormattedTextField txtMarginKanan;
    JFormattedTextField txtMarginKiri;
    JCheckBox chkPilihPrinter;
    JCheckBox chkPreview;
    JComboBox cmbPrinter;

    public PengaturanPrinter() {
        this.lblX = new JLabel();
        this.lblPrinter = new JLabel();
        this.cmbPrinter = new JComboBox<>();
        this.btnSimpan = new JButton();
        this.chkPreview = new JCheckBox();
        this.lblJumlahCetak = new JLabel();
        this.chkPilihPrinter = new JCheckBox();
        this.pnlMargin = new JPanel();
        this.lblKiri = new JLabel();
        this.lblKanan = new JLabel();
        this.lblAtas = new JLabel();
        this.lblBawah = new JLabel();
        this.lblPx1 = new JLabel();
        this.lblPx2 = new JLabel();
        this.lblPx3 = new JLabel();
        this.lblPx4 = new JLabel();
        this.lblTitik1 = new JLabel();
        this.lblTitik2 = new JLabel();
        this.lblTitik3 = new JLabel();
        this.lblTitik4 = new JLabel();
        this.txtMarginKiri = new JFormattedTextField();
        this.txtMarginKanan = new JFormattedTextField();
        this.txtMarginAtas = new JFormattedTextField();
        this.txtMarginBawah = new JFormattedTextField();
        this.txtJumlahCetak = new JFormattedTextField();
        this.lblX.setText("X");
        this.lblPrinter.setText("Printer");
        // Placeholder entries, shown until loadPrinters replaces the model with the installed
        // print service names.
        this.cmbPrinter.setModel(new DefaultComboBoxModel<>
                (new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        // The icon must exist on the classpath at /icon/save-file.png; if the lookup returns null,
        // the ImageIcon constructor fails and the panel is never built.
        this.btnSimpan.setIcon(new ImageIcon(this.getClass().getResource("/icon/save-file.png")));
        this.btnSimpan.setText("Simpan");
        this.btnSimpan.addActionListener(new BtnSimpanListener(this));
        this.chkPreview.setText("Tampilkan preview nota sebelum cetak ");
        this.chkPreview.addActionListener(new ChkPreviewListener(this));
        this.lblJumlahCetak.setText("Jumlah Cetak");
        this.chkPilihPrinter.setText("Tampilkan pilihan printer saat cetak");
        this.chkPilihPrinter.addActionListener(new ChkPilihPrinterListener(this));
        this.pnlMargin.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Margin", TitledBorder.LEFT, TitledBorder.TOP));
        this.lblKiri.setText("kiri");
        this.lblKanan.setText("kanan");
        this.lblAtas.setText("atas");
        this.lblBawah.setText("bawah");
        this.lblPx1.setText("px");
        this.lblPx2.setText("px");
        this.lblPx3.setText("px");
        this.lblPx4.setText("px");
        this.lblTitik1.setText(":");
        this.lblTitik2.setText(":");
        this.lblTitik3.setText(":");
        this.lblTitik4.setText(":");
        // The "###" pattern has no grouping separator, so a committed margin such as 1000 displays
        // as "1000" and the save handler can pass the text to Integer.parseInt.
        this.txtMarginKiri.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("###"))));
        this.txtMarginKiri.setHorizontalAlignment(SwingConstants.CENTER);
        // Each margin starts at 0 until loadSettings replaces it with the stored value.
        this.txtMarginKiri.setText("0");
        this.txtMarginKiri.setToolTipText("<none>");
        this.txtMarginKanan.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("###"))));
        this.txtMarginKanan.setHorizontalAlignment(SwingConstants.CENTER);
        this.txtMarginKanan.setText("0");
        this.txtMarginKanan.setToolTipText("<none>");
        this.txtMarginAtas.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("###"))));
        this.txtMarginAtas.setHorizontalAlignment(SwingConstants.CENTER);
        this.txtMarginAtas.setText("0");
        this.txtMarginAtas.setToolTipText("<none>");
        this.txtMarginBawah.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("###"))));
        this.txtMarginBawah.setHorizontalAlignment(SwingConstants.CENTER);
        this.txtMarginBawah.setText("0");
        this.txtMarginBawah.setToolTipText("<none>");
        // The margin panel has two columns, kiri and kanan on the left and atas and bawah on the
        // right; each field has a fixed width of 45 between a 40-wide label and a px unit label.
        GroupLayout layout = new GroupLayout(this.pnlMargin);
        this.pnlMargin.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lblKanan, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lblTitik2, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtMarginKanan, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lblPx2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lblKiri, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lblTitik1, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtMarginKiri, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lblPx1)))
                .addGap(33, 33, 33)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lblBawah, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lblTitik4, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lblAtas, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lblTitik3, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txtMarginBawah, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtMarginAtas, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblPx3, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblPx4, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // The rows pair kiri with atas and kanan with bawah, and each row is centered so labels
        // and 26-high fields line up.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(this.lblAtas)
                    .addComponent(this.lblPx1)
                    .addComponent(this.lblPx4)
                    .addComponent(this.lblTitik1)
                    .addComponent(this.lblTitik3)
                    .addComponent(this.lblKiri)
                    .addComponent(this.txtMarginKiri, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.txtMarginAtas, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(this.lblBawah)
                    .addComponent(this.lblPx2)
                    .addComponent(this.lblPx3)
                    .addComponent(this.lblTitik2)
                    .addComponent(this.lblTitik4)
                    .addComponent(this.lblKanan)
                    .addComponent(this.txtMarginKanan, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.txtMarginBawah, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12))
        );
        // The copy count uses "#", so it displays as a plain whole number without grouping.
        this.txtJumlahCetak.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#"))));
        this.txtJumlahCetak.setHorizontalAlignment(SwingConstants.CENTER);
        // The focus listener is built with this panel so that txtJumlahCetakFocusLost can correct
        // a zero or empty count.
        this.txtJumlahCetak.addFocusListener(new TxtJumlahCetakFocusListener(this));
        // Outer layout: printer and copy rows at the top, then the two checkboxes, then the margin
        // panel and the save button aligned to the right.
        GroupLayout layoutPanel = new GroupLayout(this);
        this.setLayout(layoutPanel);
        layoutPanel.setHorizontalGroup(layoutPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutPanel.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(layoutPanel
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutPanel.createSequentialGroup()
                                .addGroup(layoutPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layoutPanel.createSequentialGroup()
                                        .addGroup(layoutPanel.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(lblJumlahCetak, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(lblPrinter, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
                                        .addGap(18, 18, 18)
                                        .addGroup(layoutPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutPanel.createSequentialGroup()
                                                .addComponent(txtJumlahCetak, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(lblX, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(cmbPrinter, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
                                .addComponent(chkPreview)
                                .addComponent(chkPilihPrinter))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(layoutPanel.createSequentialGroup()
                                .addGroup(layoutPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(btnSimpan, GroupLayout.Alignment.TRAILING)
                                .addComponent(pnlMargin, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(12, 12, 12))
                ))
        );
        layoutPanel.setVerticalGroup(layoutPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layoutPanel.createSequentialGroup()
                .addGap(17, 17, 17)
                .addGroup(layoutPanel
                        .createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lblPrinter)
                        .addComponent(cmbPrinter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layoutPanel.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(lblX)
                .addComponent(txtJumlahCetak, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addComponent(lblJumlahCetak))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chkPreview)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chkPilihPrinter)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(pnlMargin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnSimpan)
                .addGap(22, 22, 22))
        );
        // Being modal, setVisible(true) at the end of the constructor blocks until the dialog is
        // hidden or disposed. Code that runs after construction therefore only sees a closed
        // dialog.
        this.dialogPrinter = new JDialog();
        this.dialogPrinter.setModal(true);
        // The window icon comes from FormatUtils under the name "printer".
        this.dialogPrinter.setIconImage (new FormatUtils().loadIcon("printer"));
        this.dialogPrinter.setContentPane(this);
        // The window size is still zero here. The centering below uses the size from pack, so it
        // must stay after pack().
        this.dialogPrinter.setLocationRelativeTo(this);
        this.dialogPrinter.pack();
        this.dialogPrinter.setTitle("Setting Printer Dasar");
        // Centers the packed dialog on the screen, overriding the position set earlier. For
        // example, a 1366x768 screen and a 400x350 dialog give the position (683-200, 384-175) =
        // (483, 209).
        Dimension screenSize =
                    Toolkit.getDefaultToolkit().getScreenSize();
            this.dialogPrinter.setLocation((screenSize.width / 2) -
                    (this.dialogPrinter.getSize().width / 2), (screenSize.height / 2) -
                    (this.dialogPrinter.getSize().height / 2));
            // Fixed size keeps the packed layout; the margin fields have fixed widths and would
            // not stretch anyway.
            this.dialogPrinter.setResizable(false);
            this.dialogPrinter.addWindowListener(new DialogPrinterWindowListener(this));
        // Blocks here while the modal dialog is open.
        this.dialogPrinter.setVisible(true);
    }

    /**
     * Case-insensitive substring test: for example, "Generic / Text Only" is rejected with a
     * message and false is returned, while "EPSON TM-U220" passes. The name must not be null,
     * because toLowerCase is called on it.
     */
    static boolean isPrinterSupported(String cekPrinter) {
        if (cekPrinter.toLowerCase().contains("generic")) {
            ReportUtil.showMessage(null,
                    "Aplikasi tidak mendukung '" + cekPrinter + "' \nInstall driver asli bawaan printer!");
            return false;
        }
        return true;
    }

    /**
     * Asks the print system for every print service, since no flavor or attribute filter is given.
     * With no printers installed, the names array is empty.
     */
    static void loadPrinters(PengaturanPrinter panel) {
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
        String[] names = new String[services.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = services[i].getName();
        }
        ReportUtil.setupArrayCombo(panel.cmbPrinter, names);
    }

    // Lines of Printer.ini: printer, jumlah cetak, preview, pilihan printer,
    // margin kiri, kanan, atas, bawah.
    static void loadSettings(PengaturanPrinter panel) {
        // The default text, split at its line breaks, gives "", "1", "", "", "0", "0", "0", "0".
        // That maps to no printer, one copy, preview off (Boolean.parseBoolean("") is false),
        // printer choice off, and all margins 0. The reads below use indices 0 to 7, so the list
        // needs at least eight entries.
        List list = FileDialogs.readOrCreateLines("Printer.ini", "\n1\n\n\n0\n0\n0\n0\n");
        if (list.size() > 0) {
            // For a non-editable combo, a stored name that is not in the list leaves the current
            // selection unchanged. Calling loadPrinters first fills the list so the stored printer
            // can be found.
            panel.cmbPrinter.setSelectedItem(list.get(0));
            // The copy count is set as raw text, while the margins below go through
            // FormatUtils.parseDecimal and setValue, so the formatter displays them.
            panel.txtJumlahCetak.setText((String) list.get(1));
            panel.chkPreview.setSelected(Boolean.parseBoolean((String) list.get(2)));
            panel.chkPilihPrinter.setSelected(Boolean.parseBoolean((String) list.get(3)));
            panel.txtMarginKiri.setValue(FormatUtils.parseDecimal((String) list.get(4)));
            panel.txtMarginKanan.setValue(FormatUtils.parseDecimal((String) list.get(5)));
            panel.txtMarginAtas.setValue(FormatUtils.parseDecimal((String) list.get(6)));
            panel.txtMarginBawah.setValue(FormatUtils.parseDecimal((String) list.get(7)));
        }
    }

    /**
     * The combo listener is attached separately from the constructor, so it only reacts to
     * selection changes made after this call.
     */
    static void addPrinterComboListener(PengaturanPrinter panel) {
        panel.cmbPrinter.addActionListener(new CmbPrinterListener(panel));
    }

    /**
     * Steps run in a fixed order: check the printer name, write the file, then update the runtime
     * settings. If the printer is rejected or the write returns false, nothing in DatabaseConfig
     * changes and the dialog stays open. This keeps the file and memory in step.
     */
    static void btnSimpanActionPerformed(PengaturanPrinter panel, ActionEvent event) {
        if (isPrinterSupported(panel.cmbPrinter.getSelectedItem().toString())) {
            // The eight values are joined in the same order loadSettings reads them, with no
            // trailing line break. For example, the result might be "EPSON
            // TM-U220\n2\ntrue\nfalse\n5\n5\n10\n10".
            if (FileDialogs.writeText("Printer.ini",
                    panel.cmbPrinter.getSelectedItem().toString() + "\n"
                    + panel.txtJumlahCetak.getText() + "\n"
                    + panel.chkPreview.isSelected() + "\n"
                    + panel.chkPilihPrinter.isSelected() + "\n"
                    + panel.txtMarginKiri.getText() + "\n"
                    + panel.txtMarginKanan.getText() + "\n"
                    + panel.txtMarginAtas.getText() + "\n"
                    + panel.txtMarginBawah.getText())) {
                // Copying into DatabaseConfig makes the new values take effect without rereading
                // Printer.ini.
                DatabaseConfig.namaPrinter = panel.cmbPrinter.getSelectedItem().toString();
                // The count and the margins are parsed from the field text. This works because
                // both formats produce plain digits without separators.
                DatabaseConfig.jumlahCetak = Integer.parseInt(panel.txtJumlahCetak.getText());
                DatabaseConfig.tampilPreview = panel.chkPreview.isSelected();
                DatabaseConfig.tampilPilihPrinter = panel.chkPilihPrinter.isSelected();
                DatabaseConfig.marginKiri = Integer.parseInt(panel.txtMarginKiri.getText());
                DatabaseConfig.marginKanan = Integer.parseInt(panel.txtMarginKanan.getText());
                DatabaseConfig.marginAtas = Integer.parseInt(panel.txtMarginAtas.getText());
                DatabaseConfig.marginBawah = Integer.parseInt(panel.txtMarginBawah.getText());
                JOptionPane.showMessageDialog(null, "Berhasil disimpan", "", JOptionPane.INFORMATION_MESSAGE);
                // Disposing of the modal dialog releases the blocked setVisible call in the
                // constructor.
                panel.dialogPrinter.dispose();
            }
        }
    }

    /**
     * The checkbox state is only read when saving, so nothing happens when it is toggled.
     */
    static void chkPreviewActionPerformed(PengaturanPrinter panel, ActionEvent event) {}

    /**
     * As with the preview checkbox, this state is read only by the save handler.
     */
    static void chkPilihPrinterActionPerformed(PengaturanPrinter panel, ActionEvent event) {}

    /**
     * Only the exact text "0" or an empty field is replaced with "1" when focus leaves. For
     * example, "3" stays as it is, so the stored count is at least one in these two cases.
     */
    static void txtJumlahCetakFocusLost(PengaturanPrinter panel, FocusEvent event) {
        if (panel.txtJumlahCetak.getText().equals("0") || panel.txtJumlahCetak.getText().equals("")) {
            panel.txtJumlahCetak.setText("1");
        }
    }

    /**
     * Applies the same "generic" name rule used before saving, so a selection can be checked with
     * the same message.
     */
    static boolean checkPrinter(PengaturanPrinter panel, String printerName) {
        return isPrinterSupported(printerName);
    }

}
