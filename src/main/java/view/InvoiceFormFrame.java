package view;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXDatePicker;

public final class InvoiceFormFrame extends JFrame {
    
    public InvoiceFormFrame() {
        mainPanel = new JPanel();
        tanggalLabel = new JLabel();
        fakturLabel = new JLabel();
        fakturField = new JTextField();
        autoLabel = new JLabel();
        kategoriLabel = new JLabel();
        kategoriCombo = new JComboBox<>();
        keteranganLabel = new JLabel();
        totalLabel = new JLabel();
        totalField = new JTextField();
        simpanButton = new JButton();
        batalButton = new JButton();
        scrollPane = new JScrollPane();
        keteranganArea = new JTextArea();
        tanggalPicker = new JXDatePicker();
        tambahButton = new JButton();

        // Closing disposes only this frame, instead of exiting the application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Style 0 is Font.PLAIN, so every label uses plain 12 pt Dialog.
        tanggalLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        tanggalLabel.setText("Tanggal");

        fakturLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        fakturLabel.setText("Faktur");

        autoLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        autoLabel.setText("auto");
        // The listener receives this frame while the constructor is still running. Its handler can
        // only fire from user input, which happens after construction.
        autoLabel.addMouseListener(new AutoLabelMouseListener(this));

        kategoriLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        kategoriLabel.setText("Kategori");

        // The combo starts with these four fixed strings, and getSelectedItem returns one of them
        // until the model is replaced.
        kategoriCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        keteranganLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        keteranganLabel.setText("Keterangan");

        totalLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        totalLabel.setText("Total Rp.");

        // Right alignment lines amounts up at their last digit.
        totalField.setHorizontalAlignment(SwingConstants.RIGHT);

        // getResource returns null when /icon/save-file.png is not on the classpath, and ImageIcon
        // then throws NullPointerException, so a missing icon stops the frame from being built at
        // all.
        simpanButton.setIcon(new ImageIcon(getClass().getResource("/icon/save-file.png"))); // NOI18N
        simpanButton.setText("Simpan");
        // These sizes have no effect inside mainPanel, because the layout fixes this button at 98
        // px wide and 33 px high by using PREFERRED_SIZE as both minimum and maximum.
        simpanButton.setMaximumSize(new Dimension(69, 20));
        simpanButton.setPreferredSize(new Dimension(69, 15));
        simpanButton.addActionListener(new SimpanActionListener(this));

        batalButton.setText("Batal");
        batalButton.addActionListener(new BatalActionListener(this));

        // Twenty columns and five rows set the preferred height the scroll pane keeps in the
        // vertical layout. Its width is fixed separately at 270 px.
        keteranganArea.setColumns(20);
        keteranganArea.setRows(5);
        scrollPane.setViewportView(keteranganArea);

        // The same null rule applies to /icon/tambah.png.
        tambahButton.setIcon(new ImageIcon(getClass().getResource("/icon/tambah.png"))); // NOI18N
        // With no border, no content fill and a zero margin, the icon fills the 39 by 28 px cell
        // by itself.
        tambahButton.setBorderPainted(false);
        tambahButton.setContentAreaFilled(false);
        tambahButton.setMargin(new Insets(0, 0, 0, 0));
        tambahButton.setOpaque(true);
        tambahButton.addActionListener(new TambahActionListener(this));

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Labels sit 33 px in, and the field column starts 39 px after the widest label. Every
        // label can grow to Short.MAX_VALUE, so all of them take the width of the widest one. The
        // combo and faktur rows are fixed at 147 and 160 px, followed by a gap of at least 35 px
        // and preferably 99 px. The lower rows get a gap of at least zero.
        mainPanelLayout.setHorizontalGroup(
                mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(mainPanelLayout.createSequentialGroup()
                                .addGap(33, 33, 33)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(totalLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(kategoriLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(fakturLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(tanggalLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(keteranganLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(39, 39, 39)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                                .addComponent(kategoriCombo, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(tambahButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                                .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(autoLabel)))
                                                .addGap(35, 99, Short.MAX_VALUE))
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                                .addComponent(simpanButton, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(batalButton))
                                                        .addComponent(totalField, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(tanggalPicker, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE))))
        );
        // Each row is 28 px high apart from the picker, the text area and the 33 px buttons. Rows
        // sit one related gap apart, with 27 px before the buttons and a bottom gap of at least 52
        // px.
        mainPanelLayout.setVerticalGroup(
                mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(mainPanelLayout.createSequentialGroup()
                                .addGap(26, 26, 26)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(tanggalLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(tanggalPicker, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fakturLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(autoLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(kategoriLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kategoriCombo, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(tambahButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(keteranganLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(totalField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(totalLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                .addGap(27, 27, 27)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(simpanButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(batalButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(52, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // mainPanel is held at its own preferred size in both directions, and the trailing
        // container gaps absorb all extra space. Enlarging the window leaves the form at the top
        // left rather than stretching the fields.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack must run after both layouts are set, since it sizes the frame from the preferred
        // sizes those layouts compute.
        pack();
        autoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        tambahButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
