/*
 * Builds a form for recording a supplier's opening debt and hosts it in a modal dialog that its
 * own constructor creates. The constructor makes the components, lays them out as a label column
 * beside an input column, packs and centers the dialog, and then loads the supplier names. The
 * auto buttons fill a code field from DatabaseHelper. Simpan sends seven form values to
 * DatabaseHelper.setData and disposes the dialog only when that call reports success, while Batal
 * disposes it at once. The constructor does not make the dialog visible.
 */
package ui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXDatePicker;

import database.DatabaseHelper;
import util.ReportUtil;
import utils.FormatUtils;

/**
 * The panel is both the form and the dialog's content pane, and each instance creates exactly one
 * dialog of its own.
 */
public final class SaldoPanel extends javax.swing.JPanel
{
    /**
     * Every component is created before any is configured, because the layout groups below refer
     * to all of them. Order matters later too: pack must run before the dialog size is read for
     * centering, or that size would still be zero.
     */
    public SaldoPanel(){
        kodeSaldoLabel = new JLabel();
        kodeSaldoField = new JTextField();
        kodeSaldoAutoButton = new JButton();
        fakturLabel = new JLabel();
        jumlahField = new JTextField();
        jumlahLabel = new JLabel();
        suplierLabel = new JLabel();
        keteranganLabel = new JLabel();
        keteranganScrollPane = new JScrollPane();
        keteranganArea = new JTextArea();
        batalButton = new JButton();
        simpanButton = new JButton();
        fakturField = new JTextField();
        suplierComboBox = new JComboBox<>();
        tanggalLabel = new JLabel();
        tanggalPicker = new JXDatePicker();
        jatuhTempoLabel = new JLabel();
        jatuhTempoPicker = new JXDatePicker();
        kodeSaldoLabel2 = new JLabel();
        kodeSaldoField2 = new JTextField();
        kodeSaldoAutoButton2 = new JButton();

        kodeSaldoLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        kodeSaldoLabel.setText("Kode Saldo");
        // Users cannot type here; the text comes from its auto button.
        kodeSaldoField.setEditable(false);
        kodeSaldoAutoButton.setText("auto");
        kodeSaldoAutoButton.addActionListener(new KodeSaldoAutoListener(this));
        fakturLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        fakturLabel.setText("Faktur");
        jumlahLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        jumlahLabel.setText("Jumlah Rp.");
        suplierLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        suplierLabel.setText("Suplier");
        keteranganLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        keteranganLabel.setText("Keterangan");
        keteranganArea.setColumns(20);
        keteranganArea.setRows(3);
        keteranganArea.setTabSize(3);
        keteranganArea.setAutoscrolls(false);
        keteranganScrollPane.setViewportView(keteranganArea);
        batalButton.setText("Batal");
        batalButton.addActionListener(new BatalListener(this));
        // The icon is loaded from the classpath; if the resource is missing, getResource returns
        // null and the ImageIcon constructor throws.
        simpanButton.setIcon(new ImageIcon(getClass().getResource("/icon/save-file.png")));
        simpanButton.setText("Simpan");
        simpanButton.addActionListener(new SimpanListener(this));
        // pack measures the combo box with these four entries, since the real supplier names are
        // set only after pack has run.
        suplierComboBox.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        tanggalLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        tanggalLabel.setText("Tanggal");
        jatuhTempoLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        jatuhTempoLabel.setText("Jatuh tempo");
        kodeSaldoLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
        kodeSaldoLabel2.setText("Kode Saldo");
        kodeSaldoAutoButton2.setText("auto");
        kodeSaldoAutoButton2.addActionListener(new KodeSaldoAutoListener2(this));

        // The layout is attached to this panel, so it governs only the components added to its
        // groups below.
        javax.swing.GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally: a 39-pixel left margin, the label column, an 18-pixel gap, the input
        // column, then a 42-pixel right margin. The non-resizable TRAILING group makes the date
        // picker and faktur field share one width, and the combo box may stretch from 0 up to
        // Short.MAX_VALUE.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGap(39)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(fakturLabel,GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                .addComponent(tanggalLabel,GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                .addComponent(jumlahLabel,GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
                .addComponent(jatuhTempoLabel,GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                .addComponent(suplierLabel,GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
                .addComponent(keteranganLabel,GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
                .addComponent(kodeSaldoLabel2,GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                )
            .addGap(18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(simpanButton)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(batalButton)
                    )
                .addComponent(keteranganScrollPane,GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE)
                .addComponent(jumlahField)
                .addComponent(suplierComboBox,0, 124, Short.MAX_VALUE)
                .addComponent(jatuhTempoPicker,GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(kodeSaldoField2,GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kodeSaldoAutoButton2)
                )
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING,false)
                .addComponent(tanggalPicker,GroupLayout.Alignment.LEADING,GroupLayout.DEFAULT_SIZE,GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)
                .addComponent(fakturField,GroupLayout.Alignment.LEADING,GroupLayout.DEFAULT_SIZE,123,Short.MAX_VALUE)
                )
            )
            .addGap(42))
        );

        // Each linkSize call gives every component in its array the same width, the largest
        // preferred width among them, so the fields and the labels line up in even columns.
        layout.linkSize(SwingConstants.HORIZONTAL,new java.awt.Component[]{fakturField, jumlahField, suplierComboBox});
        layout.linkSize(SwingConstants.HORIZONTAL,new java.awt.Component[]{fakturLabel, jumlahLabel, tanggalLabel, keteranganLabel, kodeSaldoLabel2, jatuhTempoLabel, suplierLabel});
        // Vertically the rows run: code, tanggal, faktur, jatuh tempo, jumlah, suplier,
        // keterangan, then the buttons. UNRELATED gaps separate the rows, with a 33-pixel top
        // margin and a 35-pixel bottom margin.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGap(33)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(kodeSaldoLabel2,GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
            .addComponent(kodeSaldoField2,GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
            .addComponent(kodeSaldoAutoButton2,GroupLayout.Alignment.LEADING,GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
            )

            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(tanggalPicker,GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addComponent(tanggalLabel,GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
            )

            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(fakturField,GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addComponent(fakturLabel,GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
            )

            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jatuhTempoLabel,GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addComponent(jatuhTempoPicker,GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
            )

            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jumlahField,GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addComponent(jumlahLabel,GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
            )

            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(suplierLabel,GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addComponent(suplierComboBox,GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
            )

            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)

            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(keteranganLabel,GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addComponent(keteranganScrollPane,GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)
            )

            .addGap(18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(batalButton,GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
            .addComponent(simpanButton,GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
            )
            .addGap(35,35,35)
            )
        );
        // Both pickers show and parse dates as day-month-year with a four-digit year.
        tanggalPicker.setFormats("dd-MM-yyyy");
        jatuhTempoPicker.setFormats("dd-MM-yyyy");
        // The dialog is modal, so once it is shown, the call that shows it blocks until the dialog
        // is disposed.
        dialogPanel = new JDialog();
        dialogPanel.setModal(true);
        dialogPanel.setContentPane(this);
        // pack sizes the dialog to the panel's preferred size. Resizing is then turned off, so
        // that size stays fixed.
        dialogPanel.pack();
        dialogPanel.setResizable(false);

        //Get the screen size at its current resolution
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // Worked example for the centering below: with a 1920x1080 screen and a 400x600 dialog,
        // the location is (960-200, 540-300) = (760, 240). A dialog larger than the screen gets a
        // negative coordinate.
        Dimension screenSize = toolkit.getScreenSize();

        //Center the dialog on screen
        dialogPanel.setLocation( (screenSize.width/2) - (dialogPanel.getSize().width /2) ,(screenSize.height/2) - (dialogPanel.getSize().height /2) );
        dialogPanel.addWindowListener(new DialogWindowListener(this));
        // The supplier names replace the four placeholder entries.
        suplierComboBox.setModel(new DefaultComboBoxModel<>(ReportUtil.capitalizedSorted("dSuplier")));
	}

    /**
     * Package-private fields; the nested listeners reach them through their owner reference.
     */
    JLabel kodeSaldoLabel, kodeSaldoLabel2, fakturLabel, jumlahLabel, suplierLabel, keteranganLabel, tanggalLabel,
            jatuhTempoLabel;
    JTextField kodeSaldoField, kodeSaldoField2, fakturField, jumlahField;
    JButton kodeSaldoAutoButton, kodeSaldoAutoButton2, batalButton, simpanButton;
    JComboBox<String> suplierComboBox;
    JScrollPane keteranganScrollPane;
    JTextArea keteranganArea;
    JXDatePicker tanggalPicker, jatuhTempoPicker;
    JDialog dialogPanel;

    /** A supplier debt carried over from before the program ("Suplier", "Jatuh tempo") gets its code. */
    static String newKode() {
        // All code generation is delegated to DatabaseHelper with one fixed key. Both auto buttons
        // call this method, so they draw codes from the same source.
        return DatabaseHelper.getGenerateNewId("SaldoAwalHutang");
    }

    /** "Simpan": stores the opening debt in pSaldoAwalHutang and closes the dialog. */
    void save() {
        // A null selection is sent as an empty string rather than causing a NullPointerException.
        Object suplier = suplierComboBox.getSelectedItem();
        // Values are passed by position: code from kodeSaldoField2, tanggal, faktur, jatuh tempo,
        // supplier, the jumlah text filtered through keepNumeric, and keterangan. Both dates go
        // through ReportUtil.formatDateIso before storage.
        if (DatabaseHelper.setData("pSaldoAwalHutang", new String[] { kodeSaldoField2.getText(),
                ReportUtil.formatDateIso(tanggalPicker.getDate()), fakturField.getText(),
                ReportUtil.formatDateIso(jatuhTempoPicker.getDate()), suplier == null ? "" : suplier.toString(),
                FormatUtils.keepNumeric(jumlahField.getText()), keteranganArea.getText() })) {
            // Only a true result closes the dialog; on false the form stays open with its contents
            // intact, so the user can retry.
            dialogPanel.dispose();
        }
    }

    /**
     * Static nested listeners hold the panel explicitly. This one overwrites kodeSaldoField with a
     * new code on every click.
     */
    private static final class KodeSaldoAutoListener implements ActionListener {
        private final SaldoPanel owner;

        KodeSaldoAutoListener(SaldoPanel owner) {
            this.owner = owner;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            owner.kodeSaldoField.setText(newKode());
        }
    }

    /**
     * Same pattern as above, but it fills kodeSaldoField2, the field whose text save() sends as
     * the record's first value.
     */
    private static final class KodeSaldoAutoListener2 implements ActionListener {
        private final SaldoPanel owner;

        KodeSaldoAutoListener2(SaldoPanel owner) {
            this.owner = owner;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            owner.kodeSaldoField2.setText(newKode());
        }
    }

    /**
     * Forwards the Simpan click to save(), which decides whether the dialog closes.
     */
    private static final class SimpanListener implements ActionListener {
        private final SaldoPanel owner;

        SimpanListener(SaldoPanel owner) {
            this.owner = owner;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            owner.save();
        }
    }

    /**
     * Closes the dialog without saving anything; the form's contents are simply discarded with it.
     */
    private static final class BatalListener implements ActionListener {
        private final SaldoPanel owner;

        BatalListener(SaldoPanel owner) {
            this.owner = owner;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            owner.dialogPanel.dispose();
        }
    }

    private static final class DialogWindowListener extends WindowAdapter {
        DialogWindowListener(SaldoPanel owner) {
            // The dialog's window events do nothing.
        }
    }
}
