/*
 * Lets the user clear master data tables picked by checkbox, inside a modal dialog that the
 * constructor opens and that blocks until it is hidden. Each checkbox is a direct child of the
 * panel, and every handler finds the boxes through getComponents rather than through the fields.
 * The Pilih Semua box ticks or clears all boxes. Hapus checks that something is ticked and asks
 * for confirmation. Each ticked label then becomes a table name prefixed with "d", which is
 * truncated or has only the current user's rows deleted, depending on the database host and a
 * config flag.
 */
package Pengaturan;

import app.DatabaseConfig;
import database.DatabaseHelper;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import util.ReportUtil;

public class HapusMasterPanel extends javax.swing.JPanel {

    /**
     * Package-private so the delete handler can hide it once deletion finishes, which lets the
     * blocked constructor return.
     */
    JDialog dialog;
    /**
     * Builds the panel and shows it inside a modal dialog.
     */
    public HapusMasterPanel() {
        initComponents();
 
        // Uncheck all
        uncheckAll();

        // Because the dialog is modal, setVisible at the end blocks this constructor until the
        // dialog is hidden or closed.
        dialog = new JDialog();
        dialog.setTitle("Menghapus master");
        dialog.setModal(true);
        dialog.setContentPane(this);
        dialog.setLocationRelativeTo(null);
        dialog.pack();
        dialog.setResizable(true);
        // Centering the dialog on screen
        Dimension sSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Overrides the earlier setLocationRelativeTo. For example, a 1920x1080 screen and a
        // 200x400 dialog give the position (860, 340).
        dialog.setLocation(sSize.width/2 -dialog.getSize().width/2, sSize.height/2 -dialog.getSize().height/2);
        dialog.setVisible(true);
    }
    private JButton hapusButton;
    private JCheckBox checkObat;
    private JCheckBox checkSuplier;
    private JCheckBox checkPelanggan;
    private JCheckBox checkSales;
    private JCheckBox checkDokter;
    private JCheckBox checkKaryawan;
    private JSeparator separator1;
    private JSeparator separator2;
    JCheckBox checkAll;

    private void initComponents() {
        checkAll = new JCheckBox();

        checkObat = new JCheckBox();
        checkSuplier = new JCheckBox();
        checkPelanggan = new JCheckBox();
        checkSales = new JCheckBox();
        checkDokter = new JCheckBox();
        checkKaryawan = new JCheckBox();
        hapusButton = new JButton();
        separator1 = new JSeparator();
        separator2 = new JSeparator();

        setBackground(new Color(204, 204, 255));

        checkAll.setText("Pilih Semua");
        checkAll.setOpaque(false);
        checkAll.addActionListener(evt -> checkAllActionPerformed(evt));

        checkObat.setText("Obat");
        checkObat.setOpaque(false);
        checkSuplier.setText("Suplier");
        checkSuplier.setOpaque(false);
        checkPelanggan.setText("Pelanggan");
        checkPelanggan.setOpaque(false);
        checkSales.setText("Sales");
        checkSales.setOpaque(false);
        checkDokter.setText("Dokter");
        checkDokter.setOpaque(false);
        checkKaryawan.setText("Karyawan");
        checkKaryawan.setOpaque(false);
        
        
        hapusButton.setText("Hapus");
        hapusButton.addActionListener(evt -> hapusButtonActionPerformed(evt));
        
        
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(27, 27, 27)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(separator2)
                        .addComponent(separator1, GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(checkAll)
                                .addComponent(checkObat)
                                .addComponent(checkSuplier)
                                .addComponent(checkPelanggan)
                                .addComponent(checkSales)
                                .addComponent(checkDokter)
                                .addComponent(checkKaryawan)
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(34, 34, 34)
                                    .addComponent(hapusButton)))
                            .addGap(0, 35, Short.MAX_VALUE)))
                    .addGap(27, 27, 27))
        );

        // Gives all seven boxes, Pilih Semua included, one shared width so their labels line up.
        layout.linkSize(SwingConstants.HORIZONTAL, checkObat, checkSuplier, checkPelanggan, checkSales, checkDokter, checkKaryawan, checkAll);

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(27, 27, 27)
                    .addComponent(checkAll)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(separator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(1, 1, 1)
                    .addComponent(checkObat, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(checkSuplier, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(checkPelanggan, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(checkSales, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(checkDokter, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(checkKaryawan, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addGap(16, 16, 16)
                    .addComponent(separator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(hapusButton)
                    .addContainerGap(31, Short.MAX_VALUE))
        );

        // Gives only the six table boxes the same height; Pilih Semua keeps its own height.
        layout.linkSize(SwingConstants.VERTICAL, checkObat, checkSuplier, checkPelanggan, checkSales, checkDokter, checkKaryawan);
    }
    
    /**
     * Clears every checkbox that is a direct child of this panel, Pilih Semua included. It is
     * final because the constructor calls it, so a subclass cannot change what runs during
     * construction.
     */
    final void uncheckAll() {
        for (Component component : getComponents()) {
            if (component instanceof JCheckBox) {
                ((JCheckBox) component).setSelected(false);
            }
        }
    }

    /**
     * Copies the new state of Pilih Semua to every box. When unticked it reuses uncheckAll, which
     * also clears the already-cleared Pilih Semua.
     */
    private void checkAllActionPerformed(ActionEvent evt) {
        if (!checkAll.isSelected()) {
            uncheckAll();
            return;
        }
        for (Component component : getComponents()) {
            if (component instanceof JCheckBox) {
                ((JCheckBox) component).setSelected(true);
            }
        }
    }

    /**
     * Deletes nothing and keeps the dialog open if no box is ticked or the user declines the
     * confirmation.
     */
    private void hapusButtonActionPerformed(ActionEvent evt) {
        // At least one table must be ticked before deleting
        boolean noneSelected = true;
        // Any ticked checkbox ends the search, Pilih Semua included.
        for (Component component : getComponents()) {
            if (component instanceof JCheckBox && ((JCheckBox) component).isSelected()) {
                noneSelected = false;
                break;
            }
        }
        if (noneSelected) {
            ReportUtil.showMessage(null, "Pilih salah satu tabel untuk hapus !");
            return;
        }
        // The connection is used only to read the host and is closed by try-with-resources. The
        // truncate and delete helpers are not passed it.
        try (Connection connection = DatabaseHelper.getConnection()) {
            // This host string decides below whether whole tables may be truncated.
            String serverInfo = DatabaseHelper.extractHost(connection);
            if (ReportUtil.confirmDialog(null, "konfirmasi", "Yakin menghapus tabel ?")) {
                // Checkbox label -> selected, without the "select all" box
                Map<String, Boolean> map = new HashMap<>();
                for (Component component : getComponents()) {
                    if (component instanceof JCheckBox) {
                        String text = ((JCheckBox) component).getText();
                        Boolean selected = ((JCheckBox) component).isSelected();
                        // Leaves out the select-all box by label text, so a table label containing
                        // "Semua" would also be skipped.
                        if (!text.contains("Semua")) {
                            System.out.println("label " + text);
                            map.put(text, selected);
                        }
                    }
                }
                // A HashMap gives no fixed order, so tables are processed in an unspecified order.
                map.forEach((table, selected) -> {
                    System.out.print(table + "=" + selected + " ");
                    if (selected) {
                        System.out.print(table + " only true =" + selected + " ");
                        // Truncation happens only when the host lacks DatabaseConfig.serverTag and
                        // clearWholeTable is true. For example, a ticked "Obat" on such a host
                        // truncates "dObat".
                        if (!serverInfo.contains(DatabaseConfig.serverTag)
                                && DatabaseConfig.clearWholeTable) {
                            DatabaseHelper.truncateTable("d" + table);
                            // This return leaves only the lambda for this entry, so the loop goes
                            // on to the next table and skips the per-user delete.
                            return;
                        }
                        // Otherwise only the current user's rows are removed
                        DatabaseHelper.deleteSingleData("d" + table, "user_id",
                                DatabaseHelper.userId);
                    }
                });
                // Shown whenever the user confirmed. Inside the lambda the helpers cannot throw a
                // checked SQLException, so the catch below covers only the connection and host
                // lookup.
                JOptionPane.showMessageDialog(null, "Hapus data master berhasil", "", JOptionPane.INFORMATION_MESSAGE);
                // Hiding the modal dialog lets the constructor that opened it return.
                dialog.setVisible(false);
            }
        } catch (SQLException e) {
            // A failure here only logs. The dialog stays open and no message is shown to the user.
            Logger.getLogger(HapusMasterPanel.class.getName()).log(Level.SEVERE, null, e);
        }
    }
}
