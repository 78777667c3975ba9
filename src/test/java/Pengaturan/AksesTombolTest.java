/*
 * Checks that AksesTombol.enableByRole sets each button on a panel from the operator's permission
 * map in Session.permissions for the named form.
 */
package Pengaturan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

import util.Session;

public class AksesTombolTest {

    @Test
    public void masterButtonsFollowTheOperatorsPermissionForTheForm() {
        // The assertions pair "tambah_data_obat" with the Tambah Data button and "hapus_data_obat"
        // with the Hapus button of the "Data Obat" form.
        Map permissions = new HashMap();
        permissions.put("tambah_data_obat", false);
        permissions.put("hapus_data_obat", true);
        Session.permissions = permissions;
        JPanel panel = new JPanel();
        JButton tambah = new JButton("Tambah Data");
        JButton hapus = new JButton("Hapus");
        JButton refresh = new JButton("Refresh");
        // Hapus starts disabled, so its enabled state afterwards can only come from its true
        // permission.
        hapus.setEnabled(false);
        // Refresh has no entry in the map and is expected to keep the disabled state it starts
        // with.
        refresh.setEnabled(false);
        panel.add(tambah);
        panel.add(hapus);
        panel.add(refresh);

        AksesTombol.enableByRole(panel, "Data Obat", "master");

        assertFalse(tambah.isEnabled());
        assertTrue(hapus.isEnabled());
        assertFalse(refresh.isEnabled());
    }
}
