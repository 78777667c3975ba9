package app;

import java.awt.Dimension;
import java.awt.Toolkit;
import javax.swing.JDialog;
import javax.swing.JFrame;

public final class SelectionFrame extends JFrame {

    // Looks up the operator value for the key, unless the key is still pending
    public static boolean isPendingEnabled(String key) {
        if (!key.contains("Pending")) {
            String op = Messages.queryValue("dOperator", key, "kode", Labels.defaultText);
            return Boolean.parseBoolean(op);
        }
        return false;
    }

    public final void setBaseName(String name) {
        baseName = name;
        requestName = baseName + "_req";
        showSelectionDialog();
    }

    static boolean isRole(final String s) {
        final String[] roles = { "suplier", "dokter", "pelanggan", "sales", "karyawan" };
        for (int i = 0; i < roles.length; ++i) {
            final String role = roles[i];
            // Compares case-insensitively, so "Dokter" matches.
            if (role.toLowerCase().equals(s.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // Shows a modal selection dialog centred on the screen
    private void showSelectionDialog() {
        dialog = new JDialog();
        // Drops the first character, so an empty name throws.
        dialog.setTitle("Pilih " + baseName.substring(1));
        dialog.setModal(true);
        dialog.setContentPane(contentPane);
        dialog.pack();
        dialog.setResizable(true);
        final Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Needs the packed size; a 400x300 dialog on a 1920x1080 screen lands at (760, 390).
        dialog.setLocation(d.width / 2 - dialog.getSize().width / 2, d.height / 2 - dialog.getSize().height / 2);
        dialog.addWindowListener(new DialogWindowListener(this));
        keyTarget.addKeyListener(new DialogKeyListener(this));
        // Modal, so this call and setBaseName block until the dialog closes; listeners must be
        // attached before it.
        dialog.setVisible(true);
    }
}
